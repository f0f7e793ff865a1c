/*
 * Declares the DataElement resource model, whose own fields are stored properties with explicit
 * wire names. The nine trailing parameters are not properties of this class; they are passed
 * straight to FHIRDomainResource. element and status are non-null and have no default, so every
 * call must supply them. classResourceType defaults to "DataElement", and a caller can override
 * that value.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Asks Moshi's code generator for an adapter built from this constructor. With such an adapter, a
 * missing "element" or "status" cannot be defaulted and makes the read fail, while the other names
 * fall back to their declared defaults.
 */
@JsonClass(generateAdapter = true)
open class FHIRDataElement(
    @Json(name = "contact")
    val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "copyright")
    val copyright: String? = null,
    @Json(name = "date")
    val date: FHIRCBDateTime? = null,
    @Json(name = "element")
    val element: Array<FHIRElementDefinition>,
    @Json(name = "experimental")
    val experimental: Boolean? = null,
    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "jurisdiction")
    val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "mapping")
    val mapping: Array<FHIRDataElementMapping>? = null,
    @Json(name = "name")
    val name: String? = null,
    @Json(name = "publisher")
    val publisher: String? = null,
    @Json(name = "status")
    val status: FHIRPublicationStatus,
    @Json(name = "stringency")
    val stringency: FHIRDataElementStringency? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "url")
    val url: String? = null,
    @Json(name = "useContext")
    val useContext: Array<FHIRUsageContext>? = null,
    @Json(name = "version")
    val version: String? = null,
    @Json(name = "contained")
contained: Array<FHIRCBResource>? = null, @Json(name = "extension")
fhirExtension: Array<FHIRExtension>? = null, @Json(name = "modifierExtension")
modifierExtension: Array<FHIRExtension>? = null, @Json(name = "text")
text: FHIRNarrative? = null, @Json(name = "id")
id: kotlin.String? = null, @Json(name = "implicitRules")
implicitRules: kotlin.String? = null, @Json(name = "language")
language: kotlin.String? = null, @Json(name = "meta")
meta: FHIRMeta? = null, @Json(name = "resourceType")
classResourceType: kotlin.String? = "DataElement") : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
