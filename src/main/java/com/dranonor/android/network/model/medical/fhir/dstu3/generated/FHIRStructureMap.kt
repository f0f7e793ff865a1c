package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * A Map of relationships between 2 structures that can be used to transform data.
 * 
 * @property contact Contact details of the publisher
 * @property copyright Use and/or publishing restrictions
 * @property date Date this was last changed
 * @property experimental For testing purposes, not real usage
 * @property fhirDescription Natural language description of the structure map
 * @property fhirImport Other maps used by this map (canonical URLs)
 * @property group Named sections for reader convenience
 * @property identifier Additional identifier for the structure map
 * @property jurisdiction Intended jurisdiction for structure map (if applicable)
 * @property name Name for this structure map (computer friendly)
 * @property publisher Name of the publisher (organization or individual)
 * @property purpose Why this structure map is defined
 * @property status draft | active | retired | unknown
 * @property structure Definition of the shape that content must take
 * @property title Name for this structure map (human friendly)
 * @property url Logical URI to reference this structure map (globally unique)
 * @property useContext Context the content is intended to support
 * @property version Business version of the structure map
 */
@JsonClass(generateAdapter = true)
open class FHIRStructureMap(
    @Json(name = "contact")
    open val contact: Array<FHIRContactDetail>? = null,
    @Json(name = "copyright")
    open val copyright: String? = null,
    @Json(name = "date")
    open val date: FHIRCBDateTime? = null,
    @Json(name = "experimental")
    open val experimental: Boolean? = null,
    @Json(name = "description")
    open val fhirDescription: String? = null,
    @Json(name = "import")
    open val fhirImport: Array<String>? = null,
    @Json(name = "group")
    open val group: Array<FHIRStructureMapGroup>,
    @Json(name = "identifier")
    open val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "jurisdiction")
    open val jurisdiction: Array<FHIRCodeableConcept>? = null,
    @Json(name = "name")
    open val name: String,
    @Json(name = "publisher")
    open val publisher: String? = null,
    @Json(name = "purpose")
    open val purpose: String? = null,
    @Json(name = "status")
    open val status: FHIRPublicationStatus,
    @Json(name = "structure")
    open val structure: Array<FHIRStructureMapStructure>? = null,
    @Json(name = "title")
    open val title: String? = null,
    @Json(name = "url")
    open val url: String,
    @Json(name = "useContext")
    open val useContext: Array<FHIRUsageContext>? = null,
    @Json(name = "version")
    open val version: String? = null,
    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text")
    text: FHIRNarrative? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "implicitRules")
    implicitRules: String? = null,
    @Json(name = "language")
    language: String? = null,
    @Json(name = "meta")
    meta: FHIRMeta? = null,
    @Json(name = "resourceType")
    classResourceType: String? = "StructureMap"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
