package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

@JsonClass(generateAdapter = true)
open class FHIRAdverseEvent(
    /** The kind of actual of potential adverse event */
    @Json(name = "category") val category: FHIRAdverseEventCategory? = null,
    /** When the event occurred */
    @Json(name = "date") val date: FHIRCBDateTime? = null,
    /** The participants of the adverse event */
    @Json(name = "eventParticipant") val eventParticipant: FHIRCBReference? = null,
    /** To describe the adverse event in text */
    @Json(name = "description") val fhirDescription: String? = null,
    /** Business identifiers associated with this adverse event */
    @Json(name = "identifier") val identifier: FHIRIdentifier? = null,
    /** The internal element/location or site where adverse event occurred */
    @Json(name = "location") val location: FHIRCBReference? = null,
    @Json(name = "outcome") val outcome: FHIRCodeableConcept? = null,
    /** This element defines the manifestation of the adverse event. */
    @Json(name = "reaction") val reaction: Array<FHIRCBReference>? = null,
    /** Information on who recorded the adverse event */
    @Json(name = "recorder") val recorder: FHIRCBReference? = null,
    @Json(name = "referenceDocument") val referenceDocument: Array<FHIRCBReference>? = null,
    @Json(name = "seriousness") val seriousness: FHIRCodeableConcept? = null,
    @Json(name = "study") val study: Array<FHIRCBReference>? = null,
    /** Subject impacted by event */
    @Json(name = "subject") val subject: FHIRCBReference? = null,
    @Json(name = "subjectMedicalHistory") val subjectMedicalHistory: Array<FHIRCBReference>? = null,
    @Json(name = "suspectEntity") val suspectEntity: Array<FHIRAdverseEventSuspectEntity>? = null,
    @Json(name = "type") val type: FHIRCodeableConcept? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "AdverseEvent",
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
