/*
 * Holds one allergy or intolerance record and maps it to and from JSON with Moshi, using the key
 * in each @Json annotation. Fields specific to this record are stored as properties here. The
 * shared resource fields (contained, extension, modifierExtension, text, id, implicitRules,
 * language, meta, resourceType) are plain constructor parameters that go straight to
 * FHIRDomainResource, so they live in the superclass. The JSON key "extension" reaches the
 * superclass through the parameter fhirExtension. The onset can arrive in any of five shapes (age,
 * date-time, period, range or string), and nothing here checks that only one is set.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Moshi builds the adapter for this class at compile time. Only patient and verificationStatus are
 * non-null with no default, so parsing throws if either key is missing or null. Any other absent
 * key takes its default, which is null except for resourceType, which becomes
 * "AllergyIntolerance".
 */
@JsonClass(generateAdapter = true)
open class FHIRAllergyIntolerance(

    @Json(name = "assertedDate")
    val assertedDate: FHIRCBDateTime? = null,

    @Json(name = "asserter")
    val asserter: FHIRCBReference? = null,

    @Json(name = "category")
    val category: Array<FHIRAllergyIntoleranceCategory>? = null,

    @Json(name = "clinicalStatus")
    val clinicalStatus: FHIRAllergyIntoleranceClinicalStatus? = null,

    @Json(name = "code")
    val code: FHIRCodeableConcept? = null,

    @Json(name = "criticality")
    val criticality: FHIRAllergyIntoleranceCriticality? = null,

    @Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    @Json(name = "lastOccurrence")
    val lastOccurrence: FHIRCBDateTime? = null,

    @Json(name = "note")
    val note: Array<FHIRAnnotation>? = null,

    @Json(name = "onsetAge")
    val onsetAge: FHIRAge? = null,

    @Json(name = "onsetDateTime")
    val onsetDateTime: FHIRCBDateTime? = null,

    @Json(name = "onsetPeriod")
    val onsetPeriod: FHIRPeriod? = null,

    @Json(name = "onsetRange")
    val onsetRange: FHIRRange? = null,

    @Json(name = "onsetString")
    val onsetString: String? = null,

    @Json(name = "patient")
    val patient: FHIRCBReference,

    @Json(name = "reaction")
    val reaction: Array<FHIRAllergyIntoleranceReaction>? = null,

    @Json(name = "recorder")
    val recorder: FHIRCBReference? = null,

    @Json(name = "type")
    val type: FHIRAllergyIntoleranceType? = null,

    @Json(name = "verificationStatus")
    val verificationStatus: FHIRAllergyIntoleranceVerificationStatus,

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
    resourceType: String? = "AllergyIntolerance"

) : FHIRDomainResource(
    contained,
    fhirExtension,
    modifierExtension,
    text,
    id,
    implicitRules,
    language,
    meta,
    resourceType
)
