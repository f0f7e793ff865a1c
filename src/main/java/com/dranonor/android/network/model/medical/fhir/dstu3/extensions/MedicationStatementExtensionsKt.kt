/*
 * Builds and reads medication statements, layering the app's own extensions and reason codings
 * over the generated statement type. Every builder returns a new statement and leaves its receiver
 * unchanged. createMedicationStatement is the copy-with-overrides that withDefaultExtensions and
 * withNotTakenAt go through, while createTrackingStatement and createEmptyStatement call the
 * constructor directly. Statement kind and source live in extensions keyed by URL:
 * withDefaultExtensions fills them with MAIN and MANUAL when they are absent, and getStatementType
 * reads the kind back with the same MAIN fallback. Reasons a dose was not taken are held as
 * codeable concepts and converted to and from SNOMED reason constants, while a separate
 * other-reason coding carries free text in its display.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.MedicalConstants
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCoding
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDosage
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementTaken
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.util.Date

/**
 * Returns a copy of medication with the eight given fields replaced and every other field taken
 * from medication, after making sure the type and source extensions exist. Existing extensions
 * keep their order and any defaults are appended. For example, a statement carrying only a source
 * extension comes back with that source first and a MAIN type extension after it.
 */
fun withDefaultExtensions(medication: FHIRMedicationStatement,
                          medicationCodeableConcept: FHIRCodeableConcept?,
                          note: Array<FHIRAnnotation>?,
                          effectivePeriod: FHIRPeriod?,
                          status: FHIRMedicationStatementStatus,
                          taken: FHIRMedicationStatementTaken,
                          subject: FHIRCBReference,
                          informationSource: FHIRCBReference): FHIRMedicationStatement {
    val extensions = mutableListOf<FHIRExtension>()
    // Starting from the statement's current extensions keeps anything already set; a null array
    // just leaves the list empty.
    medication.fhirExtension?.let { extensions.addAll(it) }

    // Default to MAIN type if no type has been set.
    val type = medication.findExtension("http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/type")
    // The check looks at medication itself, not at the growing list, so each default is added at
    // most once per call.
    if (type == null) {
        extensions.add(FHIRExtension(
                valueString = MedicalConstants.MedicationStatementType.MAIN.code,
                url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/type"))
    }

    // Default to MANUAL source if no source has been set.
    val source = medication.findExtension("http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/source")
    if (source == null) {
        extensions.add(FHIRExtension(
                valueString = MedicalConstants.MedicationStatementSource.MANUAL.code,
                url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/source"))
    }

    // The full list replaces fhirExtension wholesale; any field not named here keeps its value
    // from medication.
    return medication.createMedicationStatement(
            effectivePeriod = effectivePeriod,
            informationSource = informationSource,
            medicationCodeableConcept = medicationCodeableConcept,
            note = note,
            status = status,
            subject = subject,
            taken = taken,
            fhirExtension = extensions.toTypedArray()
    )
}
/**
 * Builds a new tracking statement that points back at this statement through partOf instead of
 * copying it. Only the named fields are set, so fields such as dosage, note and id are not carried
 * over. Its extensions are fixed: TRACKING type, MANUAL source, and the reminder and occurrence
 * uids, which are added even when they are null.
 */
internal fun FHIRMedicationStatement.createTrackingStatement(taken: FHIRMedicationStatementTaken,
                                                             reminderUid: String?,
                                                             occurrenceUid: String?,
                                                             timestampInMillis: Long?,
                                                             reasonNotTaken: Array<FHIRCodeableConcept>?): FHIRMedicationStatement {
    // The effective time is always the moment of the call, whatever timestampInMillis holds.
    val dateTime = FHIRCBDateTime(Date(), DateType.DATETIME_FULL)
    // dateAsserted stays null when no timestamp is given; otherwise the epoch milliseconds become
    // a full date-time.
    val assertionDateTime = timestampInMillis?.let { FHIRCBDateTime(Date(it), DateType.DATETIME_FULL) }
    // partOf is built from the resource type value, a slash and this statement's id, which links
    // the tracking entry to its parent.
    return FHIRMedicationStatement(
            dateAsserted = assertionDateTime,
            effectiveDateTime = dateTime,
            informationSource = informationSource,
            medicationCodeableConcept = medicationCodeableConcept,
            partOf = arrayOf(FHIRCBReference(reference = "${ResourceType.MEDICATION_STATEMENT.value}/$id")),
            reasonNotTaken = reasonNotTaken,
            status = FHIRMedicationStatementStatus.ACTIVE,
            subject = subject,
            taken = taken,
            fhirExtension = arrayOf(FHIRExtension(valueString = MedicalConstants.MedicationStatementType.TRACKING.code, url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/type"),
                    FHIRExtension(valueString = MedicalConstants.MedicationStatementSource.MANUAL.code, url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/source"),
                    FHIRExtension(valueString = reminderUid, url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/associated-reminder-uid"),
                    FHIRExtension(valueString = occurrenceUid, url = "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/associated-occurrence-uid"))
    )
}
/**
 * Returns a copy of this statement with only taken, reasonNotTaken and the two dates replaced.
 * Unlike createTrackingStatement, the timestamp is required here, so dateAsserted is always set.
 */
internal fun FHIRMedicationStatement.withNotTakenAt(taken: FHIRMedicationStatementTaken,
                                                    timestampInMillis: Long,
                                                    reasonNotTaken: Array<FHIRCodeableConcept>?): FHIRMedicationStatement {
    // As in createTrackingStatement, effectiveDateTime is the current time and the caller's
    // timestamp goes to dateAsserted.
    val dateTime = FHIRCBDateTime(Date(), DateType.DATETIME_FULL)
    val assertionDateTime = FHIRCBDateTime(Date(timestampInMillis), DateType.DATETIME_FULL)
    return createMedicationStatement(
            taken = taken,
            reasonNotTaken = reasonNotTaken,
            effectiveDateTime = dateTime,
            dateAsserted = assertionDateTime
    )
}
/**
 * Copy-with-overrides for the statement: every parameter defaults to the receiver's own value, so
 * a caller names only what changes. Omitting a nullable argument keeps the current value, while
 * passing null explicitly clears it. Arguments reach the constructor by position, so their order
 * here must match the constructor's parameter order exactly. If a constructor parameter is added
 * or reordered without updating this list, values would shift into the wrong fields without any
 * error.
 */
internal fun FHIRMedicationStatement.createMedicationStatement(basedOn: Array<FHIRCBReference>? = this.basedOn,
                                                               category: FHIRCodeableConcept? = this.category,
                                                               context: FHIRCBReference? = this.context,
                                                               dateAsserted: FHIRCBDateTime? = this.dateAsserted,
                                                               derivedFrom: Array<FHIRCBReference>? = this.derivedFrom,
                                                               dosage: Array<FHIRDosage>? = this.dosage,
                                                               effectiveDateTime: FHIRCBDateTime? = this.effectiveDateTime,
                                                               effectivePeriod: FHIRPeriod? = this.effectivePeriod,
                                                               identifier: Array<FHIRIdentifier>? = this.identifier,
                                                               informationSource: FHIRCBReference? = this.informationSource,
                                                               medicationCodeableConcept: FHIRCodeableConcept? = this.medicationCodeableConcept,
                                                               medicationReference: FHIRCBReference? = this.medicationReference,
                                                               note: Array<FHIRAnnotation>? = this.note,
                                                               partOf: Array<FHIRCBReference>? = this.partOf,
                                                               reasonCode: Array<FHIRCodeableConcept>? = this.reasonCode,
                                                               reasonNotTaken: Array<FHIRCodeableConcept>? = this.reasonNotTaken,
                                                               reasonReference: Array<FHIRCBReference>? = this.reasonReference,
                                                               status: FHIRMedicationStatementStatus = this.status,
                                                               subject: FHIRCBReference = this.subject,
                                                               taken: FHIRMedicationStatementTaken = this.taken,
                                                               contained: Array<FHIRCBResource>? = this.contained,
                                                               fhirExtension: Array<FHIRExtension>? = this.fhirExtension,
                                                               modifierExtension: Array<FHIRExtension>? = this.modifierExtension,
                                                               text: FHIRNarrative? = this.text,
                                                               id: String? = this.id,
                                                               implicitRules: String? = this.implicitRules,
                                                               language: String? = this.language,
                                                               meta: FHIRMeta? = this.meta,
                                                               classResourceType: String? = this.classResourceType) =
        FHIRMedicationStatement(
                basedOn,
                category,
                context,
                dateAsserted,
                derivedFrom,
                dosage,
                effectiveDateTime,
                effectivePeriod,
                identifier,
                informationSource,
                medicationCodeableConcept,
                medicationReference,
                note,
                partOf,
                reasonCode,
                reasonNotTaken,
                reasonReference,
                status,
                subject,
                taken,
                contained,
                fhirExtension,
                modifierExtension,
                text,
                id,
                implicitRules,
                language,
                meta,
                classResourceType
        )
/**
 * Minimal statement with only the three required fields: ACTIVE status, a subject reference built
 * from an empty string, and taken set to NA. Every other field uses the constructor's defaults.
 */
internal fun createEmptyStatement(): FHIRMedicationStatement {
    return FHIRMedicationStatement(
            status = FHIRMedicationStatementStatus.ACTIVE,
            subject = FHIRCBReference(reference = ""),
            taken = FHIRMedicationStatementTaken.NA
    )
}
/**
 * Returns the free-text reason stored as the display of an other-reason coding. The result is null
 * when reasonNotTaken is null, when no concept has such a coding, or when the chosen coding has no
 * display.
 */
internal fun FHIRMedicationStatement.getOtherReason(): String? {
    // Only the first matching coding in each concept is kept and concepts without one are dropped,
    // so the list follows the order of reasonNotTaken.
    val codings = reasonNotTaken?.mapNotNull {
        it.coding?.firstOrNull { coding -> coding.system == "http://schemas.dranonor.com/v1/fhir/medicationstatement/coding/other-reason" }
    }
    // When several concepts carry an other-reason coding, the first one wins: with reasons
    // [SNOMED-only, other A, other B] the result is A's display.
    return codings?.firstOrNull()?.display
}
/**
 * Reasons without a SNOMED coding, or whose code fromFhirCode does not map, are dropped. The result is
 * null only when reasonNotTaken is null, and it may be empty.
 */
internal fun FHIRMedicationStatement.getSnomedReasonsNotTaken(): ArrayList<MedicalConstants.SnomedReasonNotTaken>? {
    // Only the first SNOMED coding of each concept is considered; any later SNOMED codings in the
    // same concept are ignored.
    val codings = reasonNotTaken?.mapNotNull {
        it.coding?.firstOrNull { coding -> coding.system == "http://snomed.info/sct" }
    }
    // toCollection(ArrayList()) yields the mutable ArrayList the signature promises and keeps the
    // order of reasonNotTaken.
    return codings?.mapNotNull { MedicalConstants.SnomedReasonNotTaken.fromFhirCode(it.code) }?.toCollection(ArrayList())
}
/**
 * Reads the first extension with the type URL and maps its valueString through fromCode. MAIN is
 * returned when there is no extension array, no type extension, or fromCode yields null for the
 * value, which matches the MAIN default that withDefaultExtensions writes.
 */
internal fun FHIRMedicationStatement.getStatementType(): MedicalConstants.MedicationStatementType {
    return MedicalConstants.MedicationStatementType.fromCode(fhirExtension?.
            firstOrNull { it.url == "http://schemas.dranonor.com/v1/fhir/medicationstatement/extension/type" }
            ?.valueString) ?: MedicalConstants.MedicationStatementType.MAIN
}
/**
 * Inverse of getSnomedReasonsNotTaken: each reason becomes a concept holding one SNOMED coding
 * with the reason's code and display. A null receiver gives null and an empty list gives an empty
 * list, so the two cases stay distinct.
 */
internal fun List<MedicalConstants.SnomedReasonNotTaken>?.toCodeableConcepts(): List<FHIRCodeableConcept>? {
    return this?.map {
        FHIRCodeableConcept(
                coding = arrayOf(
                        FHIRCoding(
                                code = it.fhirCode,
                                display = it.fhirDisplay,
                                system = "http://snomed.info/sct"
                        )
                )
        )
    }?.toList()
}
