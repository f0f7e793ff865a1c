/*
 * Models a medication request as a Moshi-serialisable object, binding each constructor property to
 * its JSON key through @Json so the generated adapter can read and write it. The request's own
 * fields are stored as vals here. Contained resources, extensions, narrative text, id, rules,
 * language, meta and resource type go straight to FHIRDomainResource's constructor. Only intent
 * and subject are non-null with no default, so every instance must carry them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Moshi codegen builds the adapter for this class, and a JSON object lacking intent or subject
 * fails to decode because those parameters are non-null and have no default. classResourceType
 * becomes MedicationRequest only when the key is absent or the object is built in code, so an
 * explicit null resourceType stays null. category is typed as a codeable concept rather than
 * FHIRMedicationRequestCategory, so it takes any coding. The list fields are nullable arrays, so
 * an absent key decodes differently from an empty list.
 */
@JsonClass(generateAdapter = true)
open class FHIRMedicationRequest (
        @Json(name = "authoredOn")
         val authoredOn: FHIRCBDateTime? = null,
        @Json(name = "basedOn")
         val basedOn: Array<FHIRCBReference>? = null,
        @Json(name = "category")
         val category: FHIRCodeableConcept? = null,
        @Json(name = "context")
         val context: FHIRCBReference? = null,
        @Json(name = "definition")
         val definition: Array<FHIRCBReference>? = null,
        @Json(name = "detectedIssue")
         val detectedIssue: Array<FHIRCBReference>? = null,
        @Json(name = "dispenseRequest")
         val dispenseRequest: FHIRMedicationRequestDispenseRequest? = null,
        @Json(name = "dosageInstruction")
         val dosageInstruction: Array<FHIRDosage>? = null,
        @Json(name = "eventHistory")
         val eventHistory: Array<FHIRCBReference>? = null,
        @Json(name = "groupIdentifier")
         val groupIdentifier: FHIRIdentifier? = null,
        @Json(name = "identifier")
         val identifier: Array<FHIRIdentifier>? = null,
        @Json(name = "intent")
         val intent: FHIRMedicationRequestIntent,
        @Json(name = "medicationCodeableConcept")
         val medicationCodeableConcept: FHIRCodeableConcept? = null,
        @Json(name = "medicationReference")
         val medicationReference: FHIRCBReference? = null,
        @Json(name = "note")
         val note: Array<FHIRAnnotation>? = null,
        @Json(name = "priorPrescription")
         val priorPrescription: FHIRCBReference? = null,
        @Json(name = "priority")
         val priority: FHIRMedicationRequestPriority? = null,
        @Json(name = "reasonCode")
         val reasonCode: Array<FHIRCodeableConcept>? = null,
        @Json(name = "reasonReference")
         val reasonReference: Array<FHIRCBReference>? = null,
        @Json(name = "recorder")
         val recorder: FHIRCBReference? = null,
        @Json(name = "requester")
         val requester: FHIRMedicationRequestRequester? = null,
        @Json(name = "status")
         val status: FHIRMedicationRequestStatus? = null,
        @Json(name = "subject")
         val subject: FHIRCBReference,
        @Json(name = "substitution")
         val substitution: FHIRMedicationRequestSubstitution? = null,
        @Json(name = "supportingInformation")
         val supportingInformation: Array<FHIRCBReference>? = null,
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
         classResourceType: String? = "MedicationRequest"
) : FHIRDomainResource(
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text, id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = classResourceType
) {
}
