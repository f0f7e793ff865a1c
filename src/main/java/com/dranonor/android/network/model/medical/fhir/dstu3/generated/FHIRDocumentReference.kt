/*
 * Models a DSTU3 DocumentReference resource, meaning data about a document plus, in content, the
 * attachments that carry it. Four parameters have no default and must always be supplied: content,
 * indexed, status and type. Every other field is nullable and defaults to null. The last nine
 * parameters are passed unchanged to FHIRDomainResource, with classResourceType defaulting to
 * "DocumentReference" instead of null as in the backbone elements.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Moshi codegen generates the JSON adapter from this annotation. With Moshi codegen, a non-null
 * parameter without a default that is absent or null in JSON makes fromJson throw, as
 * FHIRDocumentReferenceContentJsonAdapter shows for attachment. JSON keys differ from property
 * names in three places: "class" maps to classProperty, "description" to fhirDescription and
 * "extension" to fhirExtension.
 */
@JsonClass(generateAdapter = true)
open class FHIRDocumentReference(

    /**
     * Who/what authenticated the document
     * */

    @Json(name = "authenticator")
    val authenticator: FHIRCBReference? = null,

    /**
     * Who and/or what authored the document
     * */

    @Json(name = "author")
    val author: Array<FHIRCBReference>? = null,

    /**
     * Categorization of document
     * */

    @Json(name = "class")
    val classProperty: FHIRCodeableConcept? = null,

    /**
     * Document referenced
     * */

    @Json(name = "content")
    val content: Array<FHIRDocumentReferenceContent>,

    /**
     * Clinical context of document
     * */

    @Json(name = "context")
    val context: FHIRDocumentReferenceContext? = null,

    /**
     * Document creation time
     * */

    @Json(name = "created")
    val created: FHIRCBDateTime? = null,

    /**
     * Organization which maintains the document
     * */

    @Json(name = "custodian")
    val custodian: FHIRCBReference? = null,

    @Json(name = "docStatus")
    val docStatus: FHIRCompositionStatus? = null,

    /**
     * Human-readable description (title)
     * */

    @Json(name = "description")
    val fhirDescription: String? = null,

    /**
     * Other identifiers for the document
     * */

    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /**
     * When this document reference created
     * */

    @Json(name = "indexed")
    val indexed: FHIRCBInstant,

    /**
     * Master Version Specific Identifier
     * */

    @Json(name = "masterIdentifier")
    val masterIdentifier: FHIRIdentifier? = null,

    /**
     * Relationships to other documents
     * */

    @Json(name = "relatesTo")
    val relatesTo: Array<FHIRDocumentReferenceRelatesTo>? = null,

    /**
     * Document security-tags
     * */

    @Json(name = "securityLabel")
    val securityLabel: Array<FHIRCodeableConcept>? = null,

    @Json(name = "status")
    val status: FHIRDocumentReferenceStatus,

    /**
     * Who/what is the subject of the document
     * */

    @Json(name = "subject")
    val subject: FHIRCBReference? = null,

    /**
     * Kind of document
     * */

    @Json(name = "type")
    val type: FHIRCodeableConcept,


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
    classResourceType: String? = "DocumentReference"
): FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
