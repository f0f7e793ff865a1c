package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import fhir.FHIRCBDateTime
import fhir.FHIRCBResource
import serialization.JsonField
import serialization.JsonModel

/**
 * element and status have no defaults, so every construction must supply them; the rest default to
 * null. The last nine parameters are passed to FHIRDomainResource in the same order, with
 * classResourceType defaulting to "DataElement". A generated adapter that uses defaults would
 * supply "DataElement" when resourceType is absent.
 */
@JsonModel(generateAdapter = true)
open class FHIRDataElement(
    @JsonField(name = "contact")
    val contact: Array<FHIRContactDetail>? = null,
    @JsonField(name = "copyright")
    val copyright: String? = null,
    @JsonField(name = "date")
    val date: FHIRCBDateTime? = null,
    @JsonField(name = "element")
    val element: Array<FHIRElementDefinition>,
    @JsonField(name = "experimental")
    val experimental: Boolean? = null,
    @JsonField(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @JsonField(name = "jurisdiction")
    val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @JsonField(name = "mapping")
    val mapping: Array<FHIRDataElementMapping>? = null,
    @JsonField(name = "name")
    val name: String? = null,
    @JsonField(name = "publisher")
    val publisher: String? = null,
    @JsonField(name = "status")
    val status: FHIRPublicationStatus,
    @JsonField(name = "stringency")
    val stringency: FHIRDataElementStringency? = null,
    @JsonField(name = "title")
    val title: String? = null,
    @JsonField(name = "url")
    val url: String? = null,
    @JsonField(name = "useContext")
    val useContext: Array<FHIRUsageContext>? = null,
    @JsonField(name = "version")
    val version: String? = null,
    @JsonField(name = "contained")
contained: Array<FHIRCBResource>? = null, @JsonField(name = "extension")
fhirExtension: Array<FHIRExtension>? = null, @JsonField(name = "modifierExtension")
modifierExtension: Array<FHIRExtension>? = null, @JsonField(name = "text")
text: FHIRNarrative? = null, @JsonField(name = "id")
id: kotlin.String? = null, @JsonField(name = "implicitRules")
implicitRules: kotlin.String? = null, @JsonField(name = "language")
language: kotlin.String? = null, @JsonField(name = "meta")
meta: FHIRMeta? = null, @JsonField(name = "resourceType")
classResourceType: kotlin.String? = "DataElement") : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
