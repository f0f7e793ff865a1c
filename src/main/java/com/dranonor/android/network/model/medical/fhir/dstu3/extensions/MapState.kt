/*
 * Makes changed copies of an FHIRProcedure and leaves the original as it is. copyWith rebuilds the
 * procedure through its constructor, passing every field in the constructor's order. Each
 * parameter defaults to the receiver's current value, so a caller names only the fields it
 * changes. copyProcedure is a narrower entry point built on copyWith: it replaces six fields
 * (code, reasonCode, note, performedDateTime, status and subject) and carries the rest over.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIREventStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedure
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedureFocalDevice
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedurePerformer
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * All six arguments are written to the copy exactly as given, so passing null for code,
 * reasonCode, note or performedDateTime clears that field instead of keeping the old value. status
 * and subject are non-null, so the caller must always supply them, even when they are unchanged.
 */
fun copyProcedure(
        procedure: FHIRProcedure,
        code: FHIRCodeableConcept?,
        reasonCode: Array<FHIRCodeableConcept>?,
        note: Array<FHIRAnnotation>?,
        performedDateTime: FHIRCBDateTime?,
        status: FHIREventStatus,
        subject: FHIRCBReference) = procedure.copyWith(code = code, reasonCode = reasonCode, note = note, performedDateTime = performedDateTime, status = status, subject = subject)

/**
 * The arguments reach the FHIRProcedure constructor by position, not by name, so their order here
 * must match the constructor's parameter order exactly. Several neighbouring parameters share a
 * type, such as the many Array<FHIRCBReference> and FHIRCodeableConcept fields. If the constructor
 * gains, loses or reorders a parameter without the same change here, values can land in the wrong
 * field with no compile error. Passing null explicitly for a nullable parameter sets that field to
 * null, while leaving the parameter out keeps the receiver's value.
 */
fun FHIRProcedure.copyWith(
        basedOn: Array<FHIRCBReference>? = this.basedOn, bodySite: Array<FHIRCodeableConcept>? = this.bodySite, category: FHIRCodeableConcept? = this.category, code: FHIRCodeableConcept? = this.code, complication: Array<FHIRCodeableConcept>? = this.complication, complicationDetail: Array<FHIRCBReference>? = this.complicationDetail, context: FHIRCBReference? = this.context, definition: Array<FHIRCBReference>? = this.definition, focalDevice: Array<FHIRProcedureFocalDevice>? = this.focalDevice, followUp: Array<FHIRCodeableConcept>? = this.followUp, identifier: Array<FHIRIdentifier>? = this.identifier, location: FHIRCBReference? = this.location, notDone: Boolean? = this.notDone, notDoneReason: FHIRCodeableConcept? = this.notDoneReason, note: Array<FHIRAnnotation>? = this.note, outcome: FHIRCodeableConcept? = this.outcome, partOf: Array<FHIRCBReference>? = this.partOf, performedDateTime: FHIRCBDateTime? = this.performedDateTime, performedPeriod: FHIRPeriod? = this.performedPeriod, performer: Array<FHIRProcedurePerformer>? = this.performer, reasonCode: Array<FHIRCodeableConcept>? = this.reasonCode, reasonReference: Array<FHIRCBReference>? = this.reasonReference, report: Array<FHIRCBReference>? = this.report, status: FHIREventStatus = this.status, subject: FHIRCBReference = this.subject, usedCode: Array<FHIRCodeableConcept>? = this.usedCode, usedReference: Array<FHIRCBReference>? = this.usedReference, contained: Array<FHIRCBResource>? = this.contained, fhirExtension: Array<FHIRExtension>? = this.fhirExtension, modifierExtension: Array<FHIRExtension>? = this.modifierExtension, text: FHIRNarrative? = this.text, id: String? = this.id, implicitRules: String? = this.implicitRules, language: String? = this.language, meta: FHIRMeta? = this.meta, classResourceType: String? = this.classResourceType) = FHIRProcedure(basedOn, bodySite, category, code, complication, complicationDetail, context, definition, focalDevice, followUp, identifier, location, notDone, notDoneReason, note, outcome, partOf, performedDateTime, performedPeriod, performer, reasonCode, reasonReference, report, status, subject, usedCode, usedReference, contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
