/*
 * Reads values out of an immunization resource and builds new immunization instances. The getters
 * look in three places: identifiers matched by system, extensions found by URL through
 * findExtension, and the first vaccination protocol. Each returns null when any link in its chain
 * is missing, except getSortOrder, which falls back to 0. createEmptyImmunization supplies only
 * the constructor's required fields. createImmunization replaces a chosen subset of fields through
 * copyImmunization, which rebuilds the whole resource from named arguments that default to the
 * receiver's current values.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunizationExplanation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunizationPractitioner
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunizationReaction
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunizationVaccinationProtocol
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationAdministrationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuantity
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Extension functions for FHIRImmunization
 */

fun FHIRImmunization.getExternalId() = identifier
    ?.firstOrNull {
        // Only the first identifier whose system equals this URI counts; a match with no value, no
        // match, or a null identifier array all give null.
        it.system == "http://schema.dranonor.com/v1/fhir/identifier/immunization-external-id"
    }
    ?.value

/**
 * The occurrence date of the immunization.
 */
fun FHIRImmunization.getOccurrenceDate() = date?.date

/**
 * Null when the input-source extension is absent or carries no string value.
 */
fun FHIRImmunization.getInputSource() = this.findExtension("http://schemas.dranonor.com/v1/fhir/common/extension/input-source")?.valueString

/**
 * Joins every note's text with a newline between them, so notes "a" and "b" give "a", newline,
 * "b"; an empty note array gives an empty string, while a null note array gives null.
 */
fun FHIRImmunization.getNotesText() = note?.map { it.text }?.joinToString("\n")

/**
 * Later protocols are ignored; with no protocols the result is null, and
 * getFirstProtocolSeriesDoses below reads the same first protocol.
 */
fun FHIRImmunization.getFirstProtocolDoseNumber() = vaccinationProtocol?.firstOrNull()?.doseSequence

fun FHIRImmunization.getFirstProtocolSeriesDoses() = vaccinationProtocol?.firstOrNull()?.seriesDoses

/**
 * A missing extension and a missing positive-int value both become 0, so callers always get a
 * non-null Int.
 */
fun FHIRImmunization.getSortOrder() = this.findExtension("http://schemas.dranonor.com/v1/fhir/immunization/extension/sort-order")?.valuePositiveInt ?: 0

/**
 * Walks from the extension to its reference and then to that reference's identifier; a null at any
 * step gives null.
 */
fun FHIRImmunization.getImmunizationRecordProcessorId(): String? =
    this.findExtension("http://schemas.dranonor.com/v1/fhir/immunization/extension/medicationrecord-processor")
        ?.valueReference
        ?.identifier
        ?.value

/**
 * Returns the free text of vaccineCode, which is null when that concept carries no text.
 */
fun FHIRImmunization.getPerformerReferenceId(): String? = vaccineCode.text

/**
 * Fills only the non-null constructor parameters: an empty vaccine concept, a placeholder patient
 * reference, both flags false and status UNKNOWN; every other field is left to the constructor's
 * defaults.
 */
fun createEmptyImmunization() = FHIRImmunization(
    vaccineCode = FHIRCodeableConcept(),
    patient = FHIRCBReference(null, null, ""),
    notGiven = false,
    primarySource = false,
    status = FHIRMedicationAdministrationStatus.UNKNOWN
)

/**
 * Keeps every field of immunization except the seven passed here, so identifier, extensions, id
 * and meta survive. Passing null for note or date clears that field rather than keeping the old
 * value.
 */
fun createImmunization(
    immunization: FHIRImmunization,
    vaccineCode: FHIRCodeableConcept,
    note: Array<FHIRAnnotation>?,
    notGiven: Boolean,
    primarySource: Boolean,
    status: FHIRMedicationAdministrationStatus,
    date: FHIRCBDateTime?,
    patient: FHIRCBReference
) = immunization.copyImmunization(
        vaccineCode = vaccineCode,
        notGiven = notGiven,
        date = date,
        note = note,
        status = status,
        primarySource = primarySource,
        patient = patient
    )

/**
 * Each parameter defaults to the receiver's own property, so a call naming only status yields a
 * new resource with every other field taken from the receiver. Because an explicit null differs
 * from an omitted argument, a nullable field can be cleared by passing null. The receiver itself
 * is not modified.
 */
fun FHIRImmunization.copyImmunization(
    date: FHIRCBDateTime? = this.date,
    doseQuantity: FHIRQuantity? = this.doseQuantity,
    encounter: FHIRCBReference? = this.encounter,
    expirationDate: FHIRCBDate? = this.expirationDate,
    explanation: FHIRImmunizationExplanation? = this.explanation,
    identifier: Array<FHIRIdentifier>? = this.identifier,
    location: FHIRCBReference? = this.location,
    lotNumber: String? = this.lotNumber,
    manufacturer: FHIRCBReference? = this.manufacturer,
    notGiven: Boolean = this.notGiven,
    note: Array<FHIRAnnotation>? = this.note,
    patient: FHIRCBReference = this.patient,
    practitioner: Array<FHIRImmunizationPractitioner>? = this.practitioner,
    primarySource: Boolean = this.primarySource,
    reaction: Array<FHIRImmunizationReaction>? = this.reaction,
    reportOrigin: FHIRCodeableConcept? = this.reportOrigin,
    route: FHIRCodeableConcept? = this.route,
    site: FHIRCodeableConcept? = this.site,
    status: FHIRMedicationAdministrationStatus = this.status,
    vaccinationProtocol: Array<FHIRImmunizationVaccinationProtocol>? = this.vaccinationProtocol,
    vaccineCode: FHIRCodeableConcept = this.vaccineCode,
    contained: Array<FHIRCBResource>? = this.contained,
    fhirExtension: Array<FHIRExtension>? = this.fhirExtension,
    modifierExtension: Array<FHIRExtension>? = this.modifierExtension,
    text: FHIRNarrative? = this.text,
    id: String? = this.id,
    implicitRules: String? = this.implicitRules,
    language: String? = this.language,
    meta: FHIRMeta? = this.meta,
    classResourceType: String? = this.classResourceType
) = FHIRImmunization(
    contained = contained,
    id = id,
    date = date,
    doseQuantity = doseQuantity,
    encounter = encounter,
    expirationDate = expirationDate,
    explanation = explanation,
    fhirExtension = fhirExtension,
    identifier = identifier,
    implicitRules = implicitRules,
    language = language,
    location = location,
    lotNumber = lotNumber,
    manufacturer = manufacturer,
    meta = meta,
    modifierExtension = modifierExtension,
    notGiven = notGiven,
    note = note,
    patient = patient,
    practitioner = practitioner,
    primarySource = primarySource,
    reaction = reaction,
    reportOrigin = reportOrigin,
    route = route,
    site = site,
    status = status,
    text = text,
    vaccinationProtocol = vaccinationProtocol,
    vaccineCode = vaccineCode,
    classResourceType = classResourceType
)
