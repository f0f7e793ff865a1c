/*
 * Builds modified copies of a condition resource. withCoreFields passes its seven values to the
 * copy extension as named arguments, so every other field keeps the value it had. The seven are
 * always overwritten, so passing null for code, note, clinicalStatus, verificationStatus or either
 * date clears that field instead of keeping the old value. The copy extension has a parameter for
 * each constructor argument, defaults each to the receiver's current value and passes them all
 * into a new FHIRCondition, so callers name only what they change. Neither function alters the
 * condition it receives; each returns a new instance from the constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAge
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCondition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConditionEvidence
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConditionStage
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRConditionVerificationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRange
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Returns a copy of the condition with all the below core fields replaced by the method arguments:
 *
 * - code
 * - clinicalStatus
 * - verification status
 * - note
 * - subject
 * - onsetDateTime
 * - abatementDateTime
 */
fun withCoreFields(
    condition: FHIRCondition,
    code: FHIRCodeableConcept?,
    subject: FHIRCBReference,
    note: Array<FHIRAnnotation>?,
    clinicalStatus: String?,
    verificationStatus: FHIRConditionVerificationStatus?,
    onsetDateTime: FHIRCBDateTime?,
    abatementDateTime: FHIRCBDateTime?,
): FHIRCondition = condition.copy(
    note = note,
    code = code,
    subject = subject,
    abatementDateTime = abatementDateTime,
    clinicalStatus = clinicalStatus,
    verificationStatus = verificationStatus,
    onsetDateTime = onsetDateTime,
)

/**
 * Each default reads from the receiver, so condition.copy(severity = s) gives a condition that
 * matches the original field by field except for severity. classResourceType is the exception: it
 * defaults to the literal "Condition", not to the receiver's value, so a copy carries that string
 * unless the caller passes another. subject is the only non-nullable parameter, because the
 * receiver's subject is non-null. A FHIRCondition field that is left out of this parameter list
 * and the constructor call below is not carried from the receiver into the copy, so a new field
 * must be added in both places.
 */
fun FHIRCondition.copy(
    abatementAge: FHIRAge? = this.abatementAge,
    abatementBoolean: Boolean? = this.abatementBoolean,
    abatementDateTime: FHIRCBDateTime? = this.abatementDateTime,
    abatementPeriod: FHIRPeriod? = this.abatementPeriod,
    abatementRange: FHIRRange? = this.abatementRange,
    abatementString: String? = this.abatementString,
    assertedDate: FHIRCBDateTime? = this.assertedDate,
    asserter: FHIRCBReference? = this.asserter,
    bodySite: Array<FHIRCodeableConcept>? = this.bodySite,
    category: Array<FHIRCodeableConcept>? = this.category,
    clinicalStatus: String? = this.clinicalStatus,
    code: FHIRCodeableConcept? = this.code,
    context: FHIRCBReference? = this.context,
    evidence: Array<FHIRConditionEvidence>? = this.evidence,
    identifier: Array<FHIRIdentifier>? = this.identifier,
    note: Array<FHIRAnnotation>? = this.note,
    onsetAge: FHIRAge? = this.onsetAge,
    onsetDateTime: FHIRCBDateTime? = this.onsetDateTime,
    onsetPeriod: FHIRPeriod? = this.onsetPeriod,
    onsetRange: FHIRRange? = this.onsetRange,
    onsetString: String? = this.onsetString,
    severity: FHIRCodeableConcept? = this.severity,
    stage: FHIRConditionStage? = this.stage,
    subject: FHIRCBReference = this.subject,
    verificationStatus: FHIRConditionVerificationStatus? = this.verificationStatus,
    contained: Array<FHIRCBResource>? = this.contained,
    fhirExtension: Array<FHIRExtension>? = this.fhirExtension,
    modifierExtension: Array<FHIRExtension>? = this.modifierExtension,
    text: FHIRNarrative? = this.text,
    id: String? = this.id,
    implicitRules: String? = this.implicitRules,
    language: String? = this.language,
    meta: FHIRMeta? = this.meta,
    classResourceType: String? = "Condition",
): FHIRCondition = FHIRCondition(
    abatementAge = abatementAge,
    abatementBoolean = abatementBoolean,
    abatementDateTime = abatementDateTime,
    abatementPeriod = abatementPeriod,
    abatementRange = abatementRange,
    abatementString = abatementString,
    assertedDate = assertedDate,
    asserter = asserter,
    bodySite = bodySite,
    category = category,
    clinicalStatus = clinicalStatus,
    code = code,
    context = context,
    evidence = evidence,
    identifier = identifier,
    note = note,
    onsetAge = onsetAge,
    onsetDateTime = onsetDateTime,
    onsetPeriod = onsetPeriod,
    onsetRange = onsetRange,
    onsetString = onsetString,
    severity = severity,
    stage = stage,
    subject = subject,
    verificationStatus = verificationStatus,
    contained = contained,
    fhirExtension = fhirExtension,
    modifierExtension = modifierExtension,
    text = text,
    id = id,
    implicitRules = implicitRules,
    language = language,
    meta = meta,
    classResourceType = classResourceType,
)
