/*
 * Turns FHIR DSTU3 health records into short display strings: a date-based description and a
 * name-based summary. Each kind has two entry points. One is keyed by SupportedHealthRecords and
 * unwraps an FHIRCBResource through resourceAs. The other reads the resource's own
 * classResourceType and casts it. Both routes end in the same per-type helpers, so changing a
 * helper changes both. Descriptions need a Context for date formatting and localized strings,
 * summaries read codeable-concept text, and a missing field or a failed cast yields null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import android.content.Context
import app.common.formatDateRange
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAllergyIntolerance
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAnnotation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCondition
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatementStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRProcedure
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.util.Locale

/**
 * Get a short description for a record
 */
fun SupportedHealthRecords.describeRecord(ctx: Context, resource: FHIRCBResource): String? = when (this) {
    // This when is used as an expression over an enum with no else, so Kotlin requires every
    // SupportedHealthRecords entry to have a branch, and adding an entry will not compile until a
    // branch is added here.
    SupportedHealthRecords.ALLERGY_INTOLERANCE -> resource.resourceAs(FHIRAllergyIntolerance::class.java)
            ?.describeAllergy(ctx)
    SupportedHealthRecords.CONDITION -> resource.resourceAs(FHIRCondition::class.java)
            ?.describeCondition(ctx)
    SupportedHealthRecords.MEDICATION_STATEMENT -> resource.resourceAs(FHIRMedicationStatement::class.java)
            ?.describeMedicationStatement(ctx)
    SupportedHealthRecords.PROCEDURE -> resource.resourceAs(FHIRProcedure::class.java)
            ?.describeProcedure(ctx)
    SupportedHealthRecords.IMMUNIZATION -> resource.resourceAs(FHIRImmunization::class.java)
            ?.describeImmunization(ctx)
}

/**
 * Describe how long a patient has suffered from an allergy
 */
fun FHIRAllergyIntolerance.describeAllergy(ctx: Context): String? {
    // Returns only the formatted onset date, or null when no onset is recorded.
    return this.onsetDateTime?.let { it.formatDate(ctx) }
}

/**
 * Describe how long a patient has suffered from a condition
 */
fun FHIRCondition.describeCondition(ctx: Context): String? {
    // Without an abatement date only the onset is shown. With one, a range is built only if the
    // onset is also present. So an abatement date with no onset returns null rather than the end
    // date alone.
    return if (this.abatementDateTime == null) {
        this.onsetDateTime?.let { it.formatDate(ctx) }
    } else {
        val startDate = this.onsetDateTime?.date
        val endDate = this.abatementDateTime?.date
        if (startDate != null && endDate != null) {
            startDate.formatDateRange(ctx, endDate)
        } else {
            null
        }
    }
}

/**
 * Describe when a patient received an immunization
 */
fun FHIRImmunization.describeImmunization(ctx: Context): String? {
    return this.date?.let { it.formatDate(ctx) }
}

/**
 * Describe when patient took the medication
 */
fun FHIRMedicationStatement.describeMedicationStatement(ctx: Context): String? {
    // A statement with no effective period yields null.
    return effectivePeriod?.describePeriod(ctx)
}

/**
 * Describe a procedure
 */
fun FHIRProcedure.describeProcedure(ctx: Context): String? {
    return this.performedDateTime?.let { it.formatDate(ctx) }
}

/**
 * Describe a generic FHIR object
 */
fun FHIRResource.describeResource(ctx: Context): String? {
    // Chooses the branch from the declared classResourceType, and the as? cast returns null if the
    // object's actual class does not match. Any type outside these five gives null.
    return when (ResourceType.fromValue(this.classResourceType)) {
        ResourceType.ALLERGY_INTOLERANCE -> (this as? FHIRAllergyIntolerance)
                ?.describeAllergy(ctx)
        ResourceType.CONDITION -> (this as? FHIRCondition)
                ?.describeCondition(ctx)
        ResourceType.MEDICATION_STATEMENT -> (this as? FHIRMedicationStatement)
                ?.describeMedicationStatement(ctx)
        ResourceType.PROCEDURE -> (this as? FHIRProcedure)
                ?.describeProcedure(ctx)
        ResourceType.IMMUNIZATION -> (this as? FHIRImmunization)
                ?.describeImmunization(ctx)
        else -> null
    }
}

fun Array<FHIRAnnotation>?.getFirstAnnotationText(): String? {
    // A null array and an empty array both give null, and text in later annotations is never
    // looked at.
    return this?.firstOrNull()?.text
}

/**
 * Convert period to String
 */
fun FHIRPeriod.describePeriod(ctx: Context): String? {
    // Three cases follow. With both ends set, the two dates fill date_range_format. With only a
    // start, the start date is returned alone. Any other case uses "." in place of the start, and
    // this includes the case where both are null, where the end argument is also null.
    return if (this.start != null && this.end != null) {
        String.format(Locale.ROOT, ctx.getString(StringResources.date_range_format),
                this.start?.let { it.formatDate(ctx) }, this.end?.let { it.formatDate(ctx) })
    } else if (this.start != null) {
        this.start?.let { it.formatDate(ctx) }
    } else {
        String.format(Locale.ROOT, ctx.getString(StringResources.date_range_format),
                ".", this.end?.let { it.formatDate(ctx) })
    }
}

/**
 * Get code of first coding
 */
fun FHIRCodeableConcept.getFirstCodingCode(): String? {
    // Takes the first coding whatever its system, so the order of codings decides the result.
    return this.coding?.firstOrNull()?.code
}

/**
 * Get code matching given system
 */
fun FHIRCodeableConcept.getCodeForSystem(system: String): String? {
    // Uses exact string equality on system and returns the code of the first match, or null when
    // nothing matches or there are no codings.
    return this.coding?.find { it.system == system }?.code
}

/**
 * Get a short description for a record
 */
fun SupportedHealthRecords.summarizeRecord(resource: FHIRCBResource): String? = when (this) {
    // Same exhaustive dispatch as describeRecord. Summaries need no Context because they return
    // stored text rather than formatted dates.
    SupportedHealthRecords.ALLERGY_INTOLERANCE -> resource.resourceAs(FHIRAllergyIntolerance::class.java)
            ?.allergySummary()
    SupportedHealthRecords.CONDITION -> resource.resourceAs(FHIRCondition::class.java)
            ?.conditionSummary()
    SupportedHealthRecords.MEDICATION_STATEMENT -> resource.resourceAs(FHIRMedicationStatement::class.java)
            ?.medicationSummary()
    SupportedHealthRecords.PROCEDURE -> resource.resourceAs(FHIRProcedure::class.java)
            ?.procedureSummary()
    SupportedHealthRecords.IMMUNIZATION -> resource.resourceAs(FHIRImmunization::class.java)
            ?.immunizationSummary()
}

/**
 * A brief description of the allergy
 */
fun FHIRAllergyIntolerance.allergySummary(): String? {
    return this.code?.conceptText()
}

/**
 * The text or fallback for a codeable concept
 */
fun FHIRCodeableConcept.conceptText(): String? {
    // Fallback order is the concept text, then the first coding's display, then that coding's
    // code. For example, with empty text and an empty display on the first coding, its code is
    // returned, which may itself be null. Codings after the first are never consulted, even if
    // they carry a display.
    return if (this.text.isNullOrEmpty()) {
        this.coding?.firstOrNull()?.let { coding ->
            if (coding.display.isNullOrEmpty()) coding.code else coding.display
        }
    } else {
        this.text
    }
}

/**
 * The description of the condition
 */
fun FHIRCondition.conditionSummary(): String? {
    return this.code?.conceptText()
}

/**
 * A description of the vaccine
 */
fun FHIRImmunization.immunizationSummary(): String? {
    // vaccineCode is read without a safe call, unlike the codes in the other summaries, so it is
    // treated here as always present.
    return this.vaccineCode.conceptText()
}

/**
 * A description of the medication
 */
fun FHIRMedicationStatement.medicationSummary(): String? {
    return this.medicationCodeableConcept?.conceptText()
}

/**
 * Get a label for the status of a medication statement
 */
fun FHIRMedicationStatementStatus.describeStatus(context: Context?): String? {
    // Only ACTIVE and COMPLETED get localized labels, and these become null when context is null.
    // Every other status returns the enum constant's name unlocalized, even when a context is
    // given.
    return when (this) {
        FHIRMedicationStatementStatus.ACTIVE -> context?.getString(StringResources.status_active)
        FHIRMedicationStatementStatus.COMPLETED -> context?.getString(StringResources.status_completed)
        else -> this.name
    }
}

/**
 * A description of the procedure
 */
fun FHIRProcedure.procedureSummary(): String? {
    return this.code?.conceptText()
}

/**
 * A concise human readable summary
 */
fun FHIRResource.resourceSummary(): String? {
    // Mirrors describeResource's dispatch, with the same null results for a mismatched cast or an
    // unlisted type.
    return when (ResourceType.fromValue(this.classResourceType)) {
        ResourceType.ALLERGY_INTOLERANCE -> (this as? FHIRAllergyIntolerance)
                ?.allergySummary()
        ResourceType.CONDITION -> (this as? FHIRCondition)
                ?.conditionSummary()
        ResourceType.MEDICATION_STATEMENT -> (this as? FHIRMedicationStatement)
                ?.medicationSummary()
        ResourceType.PROCEDURE -> (this as? FHIRProcedure)
                ?.procedureSummary()
        ResourceType.IMMUNIZATION -> (this as? FHIRImmunization)
                ?.immunizationSummary()
        else -> null
    }
}
