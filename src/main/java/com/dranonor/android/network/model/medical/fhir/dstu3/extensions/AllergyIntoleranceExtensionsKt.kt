/*
 * Rebuilds FHIRAllergyIntolerance values with some fields replaced. copy is the general form, and
 * withDetails is a fixed six-field use of it. Both create the result through the
 * FHIRAllergyIntolerance constructor and do not assign anything on the instance they start from.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAge
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntolerance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceCategory
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceClinicalStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceCriticality
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceReaction
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceType
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntoleranceVerificationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRange
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Each parameter defaults to the receiver's current value, so a caller names only the fields to
 * change. For example, copy(code = newCode) yields an allergy that differs only in code. Any
 * nullable field can be cleared by passing null explicitly. patient and verificationStatus are
 * non-null, so they can be replaced but never removed. classResourceType is passed to the
 * constructor's resourceType parameter, so renaming either side breaks this mapping.
 */
fun FHIRAllergyIntolerance.copy(
    assertedDate: FHIRCBDateTime? = this.assertedDate,
    asserter: FHIRCBReference? = this.asserter,
    category: Array<FHIRAllergyIntoleranceCategory>? = this.category,
    clinicalStatus: FHIRAllergyIntoleranceClinicalStatus? = this.clinicalStatus,
    code: FHIRCodeableConcept? = this.code,
    criticality: FHIRAllergyIntoleranceCriticality? = this.criticality,
    identifier: Array<FHIRIdentifier>? = this.identifier,
    lastOccurrence: FHIRCBDateTime? = this.lastOccurrence,
    note: Array<FHIRAnnotation>? = this.note,
    onsetAge: FHIRAge? = this.onsetAge,
    onsetDateTime: FHIRCBDateTime? = this.onsetDateTime,
    onsetPeriod: FHIRPeriod? = this.onsetPeriod,
    onsetRange: FHIRRange? = this.onsetRange,
    onsetString: String? = this.onsetString,
    patient: FHIRCBReference = this.patient,
    reaction: Array<FHIRAllergyIntoleranceReaction>? = this.reaction,
    recorder: FHIRCBReference? = this.recorder,
    type: FHIRAllergyIntoleranceType? = this.type,
    verificationStatus: FHIRAllergyIntoleranceVerificationStatus = this.verificationStatus,
    contained: Array<FHIRCBResource>? = this.contained,
    fhirExtension: Array<FHIRExtension>? = this.fhirExtension,
    modifierExtension: Array<FHIRExtension>? = this.modifierExtension,
    text: FHIRNarrative? = this.text,
    id: String? = this.id,
    implicitRules: String? = this.implicitRules,
    language: String? = this.language,
    meta: FHIRMeta? = this.meta,
    classResourceType: String? = this.classResourceType
) =
    FHIRAllergyIntolerance(
        assertedDate = assertedDate,
        asserter = asserter,
        category = category,
        clinicalStatus = clinicalStatus,
        code = code,
        criticality = criticality,
        identifier = identifier,
        lastOccurrence = lastOccurrence,
        note = note,
        onsetAge = onsetAge,
        onsetDateTime = onsetDateTime,
        onsetPeriod = onsetPeriod,
        onsetRange = onsetRange,
        onsetString = onsetString,
        patient = patient,
        reaction = reaction,
        recorder = recorder,
        type = type,
        verificationStatus = verificationStatus,
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        resourceType = classResourceType
    )


/**
 * Replaces exactly code, note, type, verificationStatus, onsetDateTime and patient, and keeps
 * every other field from allergyIntolerance. Because the arguments are passed straight through, a
 * null for code, note, type or onsetDateTime clears that field rather than keeping the old value.
 * Setting onsetDateTime leaves onsetAge, onsetPeriod, onsetRange and onsetString as they were, so
 * an older onset of another kind survives next to the new one.
 */
fun withDetails(
    allergyIntolerance: FHIRAllergyIntolerance,
    code: FHIRCodeableConcept?,
    note: Array<FHIRAnnotation>?,
    type: FHIRAllergyIntoleranceType?,
    verificationStatus: FHIRAllergyIntoleranceVerificationStatus,
    onsetDateTime: FHIRCBDateTime?,
    patient: FHIRCBReference
): FHIRAllergyIntolerance = allergyIntolerance.copy(
    code = code,
    note = note,
    onsetDateTime = onsetDateTime,
    patient = patient,
    type = type,
    verificationStatus = verificationStatus
)
