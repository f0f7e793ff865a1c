package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import android.content.Context
import app.common.formatDate
import app.common.resolveSourceName
import app.util2.formatString
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.formatDecimal
import com.dranonor.android.network.model.SourceType
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedBiometricAttributes
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRAttachment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCodeableConcept
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRCoding
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRExtension
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIdentifier
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMeta
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRNarrative
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationComponent
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationReferenceRange
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationRelated
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservationStatus
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRPeriod
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRQuantity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRange
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRRatio
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRSampledData
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.utils.general.units.Unit
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.util.Date

/**
 * This replaces the whole valueCodeableConcept with a single coding. Any other codings are
 * dropped.
 */
fun FHIRObservation.withCode(code: String, system: String) = copy(valueCodeableConcept = FHIRCodeableConcept(coding = arrayOf(FHIRCoding(code = code, system = system))))

fun FHIRObservation.isHeight() = observationCode == SupportedBiometricAttributes.HEIGHT.code

fun FHIRObservation.getSubCategoryCode(): String? {
    // Each category contributes the code of its first sub-category coding, and the first such code
    // wins. The result is null when none match.
    return category?.mapNotNull { entry ->
        entry.coding?.firstOrNull { safeCoding ->
            safeCoding.system.equals("http://schemas.dranonor.com/v1/fhir/coding/observation-sub-category")
        }?.code
    }?.firstOrNull()
}

val FHIRObservation.valueCodingCode: String?
    get() = valueCodeableConcept?.coding?.get(0)?.code

val FHIRObservation.codeDisplayLabel: String
    get() = code.conceptText()

/**
 * This is an empty string rather than null when no coding carries the observation-code system.
 * Callers compare it against attribute codes.
 */
val FHIRObservation.observationCode: String
    get() = code.coding?.firstOrNull {
        it.system == "http://schemas.dranonor.com/v1/fhir/coding/observation-code"

    }?.code.orEmpty()

/**
 * This is the same rule as observationCode, but it matches the component-code system.
 */
val FHIRObservationComponent.componentCode: String
    get() = code.coding?.firstOrNull {
        it.system == "http://schemas.dranonor.com/v1/fhir/coding/component-code"

    }?.code.orEmpty()

fun FHIRObservation.valueUnit(settingsProvider: AppSettingsProvider): Unit =
        resolveUnit(settingsProvider, valueQuantity?.unit, observationCode)

fun FHIRObservationComponent.componentUnit(settingsProvider: AppSettingsProvider): Unit =
        resolveUnit(settingsProvider, valueQuantity?.unit, componentCode)

val FHIRObservation.isUserEntered: Boolean
    get() = sourceType == SourceType.SELF || sourceType == SourceType.USER

/**
 * BMI and WHR are the codes treated as calculated.
 */
val FHIRObservation.isCalculatedAttribute: Boolean
    get() = SupportedBiometricAttributes.BMI.code == observationCode || SupportedBiometricAttributes.WHR.code == observationCode

/**
 * reference ranges of the first component when there are components, else of the observation itself
 */
val FHIRObservation.referenceRanges: Array<FHIRObservationReferenceRange>?
    get() = if (component != null) component?.firstOrNull()?.referenceRange else referenceRange

fun FHIRObservation.valueText(ctx: Context?, settingsProvider: AppSettingsProvider): String? {
    // A null or empty component array falls through to the observation's own valueQuantity.
    return if (component?.isNotEmpty() == true) {
        // The first of the pair is the unit of the last visited component and the second is the
        // accumulated text. Both start as null so the first component gets no separator.
        var p: Pair<String?, String?> = Pair(null, null)
        // Later components are placed in front of earlier ones. For 120 mmHg then 80 mmHg this
        // gives "80 / 120 mmHg", and p.second always holds the text built so far.
        component?.toList()?.forEach { it2 ->
            val u = it2.valueQuantity?.getUnitText(ctx, settingsProvider, observationCode)
            val v = it2.valueQuantity?.formatValue(settingsProvider, observationCode)
            // A unit is written only when it differs from the unit of the previously visited
            // component, so shared units appear once. A null unit leaves only the number.
            val valueUnit = if (p.first == u || u == null) v else "$v $u"
            val value = "$valueUnit${if (p.second != null) " / ${p.second}" else ""}"
            p = Pair(u, value)
        }
        p.second
    } else {
        val u = valueQuantity?.getUnitText(ctx, settingsProvider, observationCode)
        val v = valueQuantity?.formatValue(settingsProvider, observationCode)
        if (u == null) v else "$v $u"
    }

}

/**
 * resolve valueSource SourceType from the performer resource Organization
 */
val FHIRObservation.sourceType: SourceType
    get() {
        // Only a performer whose identifier has the organization-type system is considered. Its
        // identifier value is passed to fromValue, which may be null.
        return SourceType.fromValue(performer?.firstOrNull {
            it.identifier?.system == "http://schemas.dranonor.com/v1/fhir/coding/organization-type"
        }?.identifier?.value)
    }

fun FHIRQuantity.getUnitText(ctx: Context?, settingsProvider: AppSettingsProvider, observationCode: String?): String? {
    val unit = resolveUnit(settingsProvider, unit, observationCode)
    // Known units are shown by their string resource, so a null ctx yields null here. UNKNOWN
    // falls back to the raw unit text from the quantity.
    return if (unit != Unit.UNKNOWN)
        ctx?.getString(unit.unitName)
    else
        this.unit
}

fun FHIRQuantity.formatValue(settingsProvider: AppSettingsProvider, observationCode: String?): String? {
    // The value goes through its string form into a Double, so it is converted with the same
    // resolved unit that getUnitText labels it with.
    return value?.toString()?.toDouble()?.let { resolveUnit(settingsProvider, unit, observationCode).stringFromApi(it) }
}

/**
 * Only CM and KG are remapped to the user's preferred units. CM becomes the height unit when the
 * code is HEIGHT and the length unit otherwise. Every other unit is returned as parsed.
 */
fun resolveUnit(settingsProvider: AppSettingsProvider, name: String?, observationCode: String?): Unit {

    val unit = Unit.fromValue(name)
    return when (unit) {
        Unit.CM -> {
            if (observationCode == SupportedBiometricAttributes.HEIGHT.code) settingsProvider.heightUnit else settingsProvider.lengthUnit
        }
        Unit.KG -> {
            settingsProvider.weightUnit
        }
        else -> unit
    }
}

fun FHIRQuantity.formatValueString(ctx: Context) = value?.formatDecimal(ctx)

fun FHIRObservation.effectiveDateLabel(ctx: Context): String? {
    // The result is null when there is no effective date.
    return effectiveDateTime?.let { it.formatDate(ctx) }
}

fun FHIRObservation.effectiveDateString(ctx: Context): String? {
    return effectiveDateTime?.date.formatDate(ctx)
}

fun FHIRObservation.sourceLabel(ctx: Context): String? {
    // The source type uses the same performer lookup as sourceType. The performer's display is
    // also passed for the name.
    return ctx.formatString(StringResources.source_label,
            ctx.resolveSourceName(SourceType.fromValue(performer?.firstOrNull {
                it.identifier?.system == "http://schemas.dranonor.com/v1/fhir/coding/organization-type"
            }?.identifier?.value), performer?.firstOrNull {
                it.identifier?.system == "http://schemas.dranonor.com/v1/fhir/coding/organization-type"
            }?.display))
}

/**
 * The observation is always created FINAL and is given the record category plus a sub-category
 * derived from kind.
 */
fun createObservation(
        code: String?,
        system: String,
        kind: SupportedFHIRObservationKind,
        valueCode: String?,
        valueSystem: String,
        effectiveDate: Date): FHIRObservation = FHIRObservation(
        category = buildCategories(kind),
        code = FHIRCodeableConcept(coding = arrayOf(FHIRCoding(code = code, system = system))),
        effectiveDateTime = FHIRCBDateTime(effectiveDate, DateType.DATETIME_FULL),
        status = FHIRObservationStatus.FINAL,
        valueCodeableConcept = FHIRCodeableConcept(coding = arrayOf(FHIRCoding(code = valueCode, system = valueSystem)))
)

/**
 * These are two separate concepts. The first is the fixed "record" category and the second is the
 * sub-category that getSubCategoryCode reads back.
 */
fun buildCategories(kind: SupportedFHIRObservationKind) = arrayOf(FHIRCodeableConcept(coding = arrayOf(FHIRCoding(code = "record", system = "http://schemas.dranonor.com/v1/fhir/coding/observation-category"))), FHIRCodeableConcept(coding = arrayOf(FHIRCoding(code = kind.recordCategoryName, system = "http://schemas.dranonor.com/v1/fhir/coding/observation-sub-category"))))
fun updateObservation(observation: FHIRObservation, subject: FHIRCBReference?, comment: String?, component: Array<FHIRObservationComponent>?, valueQuantity: FHIRQuantity?, performer: Array<FHIRCBReference>?, effectiveDateTime: FHIRCBDateTime?): FHIRObservation {
    // Every listed field is overwritten, including with null. Unlisted fields are kept from the
    // original observation.
    return observation.copy(subject = subject, comment = comment, component = component, valueQuantity = valueQuantity, performer = performer, effectiveDateTime = effectiveDateTime)
}

/**
 * copies the observation with the given fields replaced; the field between effectiveDateTime
 * and identifier is left at its constructor default
 */
fun FHIRObservation.copy(
        basedOn: Array<FHIRCBReference>? = this.basedOn,
        bodySite: FHIRCodeableConcept? = this.bodySite,
        category: Array<FHIRCodeableConcept>? = this.category,
        code: FHIRCodeableConcept = this.code,
        comment: String? = this.comment,
        component: Array<FHIRObservationComponent>? = this.component,
        context: FHIRCBReference? = this.context,
        dataAbsentReason: FHIRCodeableConcept? = this.dataAbsentReason,
        device: FHIRCBReference? = this.device,
        effectiveDateTime: FHIRCBDateTime? = this.effectiveDateTime,
        identifier: Array<FHIRIdentifier>? = this.identifier,
        interpretation: FHIRCodeableConcept? = this.interpretation,
        issued: FHIRCBInstant? = this.issued,
        method: FHIRCodeableConcept? = this.method,
        performer: Array<FHIRCBReference>? = this.performer,
        referenceRange: Array<FHIRObservationReferenceRange>? = this.referenceRange,
        related: Array<FHIRObservationRelated>? = this.related,
        specimen: FHIRCBReference? = this.specimen,
        status: FHIRObservationStatus = this.status,
        subject: FHIRCBReference? = this.subject,
        valueAttachment: FHIRAttachment? = this.valueAttachment,
        valueBoolean: Boolean? = this.valueBoolean,
        valueCodeableConcept: FHIRCodeableConcept? = this.valueCodeableConcept,
        valueDateTime: FHIRCBDateTime? = this.valueDateTime,
        valuePeriod: FHIRPeriod? = this.valuePeriod,
        valueQuantity: FHIRQuantity? = this.valueQuantity,
        valueRange: FHIRRange? = this.valueRange,
        valueRatio: FHIRRatio? = this.valueRatio,
        valueSampledData: FHIRSampledData? = this.valueSampledData,
        valueString: String? = this.valueString,
        valueTime: FHIRCBTime? = this.valueTime,
        contained: Array<FHIRCBResource>? = this.contained,
        fhirExtension: Array<FHIRExtension>? = this.fhirExtension,
        modifierExtension: Array<FHIRExtension>? = this.modifierExtension,
        text: FHIRNarrative? = this.text,
        id: String? = this.id,
        implicitRules: String? = this.implicitRules,
        language: String? = this.language,
        meta: FHIRMeta? = this.meta,
        classResourceType: String? = this.classResourceType): FHIRObservation = FHIRObservation(
        basedOn = basedOn,
        bodySite = bodySite,
        category = category,
        code = code,
        comment = comment,
        component = component,
        context = context,
        dataAbsentReason = dataAbsentReason,
        device = device,
        effectiveDateTime = effectiveDateTime,
        identifier = identifier,
        interpretation = interpretation,
        issued = issued,
        method = method,
        performer = performer,
        referenceRange = referenceRange,
        related = related,
        specimen = specimen,
        status = status,
        subject = subject,
        valueAttachment = valueAttachment,
        valueBoolean = valueBoolean,
        valueCodeableConcept = valueCodeableConcept,
        valueDateTime = valueDateTime,
        valuePeriod = valuePeriod,
        valueQuantity = valueQuantity,
        valueRange = valueRange,
        valueRatio = valueRatio,
        valueSampledData = valueSampledData,
        valueString = valueString,
        valueTime = valueTime,
        contained = contained,
        fhirExtension = fhirExtension,
        modifierExtension = modifierExtension,
        text = text,
        id = id,
        implicitRules = implicitRules,
        language = language,
        meta = meta,
        classResourceType = classResourceType
)

fun FHIRQuantity.convertValue(settingsProvider: AppSettingsProvider, observationCode: String?): Double? {
    // This uses the same unit resolution as formatValue but returns the number instead of text.
    return value?.toString()?.toDouble()?.let { resolveUnit(settingsProvider, unit, observationCode).valueFromApi(it) }
}
