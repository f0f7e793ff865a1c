/*
 * Extension helpers over medication record items give each entry an id and a sort key, order list
 * entries by section, and read drug, dose, dispense and immunization fields from the wrapped FHIR
 * resources. The routing functions turn a FHIR resource into navigation. Immunizations from sync
 * or calculated sources open an immunization deep link. Everything else, including such
 * immunizations when an id is missing, falls back to a health record details link. routeResource
 * converts a raw resource into a FHIRCBResource and passes it to routeRecord.
 */
package com.dranonor.android.network.model.medicationrecord

import android.content.Context
import app.common.formatDate
import com.dranonor.android.StringResources
import com.dranonor.android.module.medical.healthrecords.HealthRecordsRouter
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRMedicationDrugFormEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationInputSource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.ImmunizationStyle
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getCodeText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getDescription
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getEstimatedPickUpDate
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getExternalId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getFirstProtocolDoseNumber
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getFirstProtocolSeriesDoses
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.conceptText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.extractId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getImmunizationRecordProcessorId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getInputSource
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getSortOrder
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationFormCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getNotesText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getNumberOfRepeatsAvailable
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getOccurrenceDate
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getPerformerReferenceId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getProcessorTimezone
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.sortOrder
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.google.common.collect.ComparisonChain
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import java.util.Comparator
import java.util.Date

/**
 * This is the id of the wrapped resource, used to tell entries apart; SubmittedSectionItem has
 * none.
 */
val MedicationRecordItem.identifier: String?
    get() = when (this) {
        is MedicationItem -> lastMedicationRequest.id
        is SubmittedSectionItem -> null
        is ImmunizationItem -> immunization.id
        is PrescriptionOrderItem -> document.id
    }

/**
 * compareItems reads this key. SubmittedSectionItem always has key 0, and MedicationItem uses the
 * sort order of its last request.
 */
val MedicationRecordItem.sortKey: Int
    get() = when (this) {
        is MedicationItem -> lastMedicationRequest.getSortOrder()
        is PrescriptionOrderItem -> document.sortOrder
        is ImmunizationItem -> immunization.getSortOrder()
        is SubmittedSectionItem -> 0
    }

/**
 * Sorts the whole record list in one pass; compareItems puts every submitted entry before every
 * idle one.
 */
fun sectionComparator(): Comparator<MedicationRecordItem> =
    Comparator { first, second -> compareItems(first, second) }

// Submitted items come first in ascending order, idle items follow in descending order.
private fun compareItems(first: MedicationRecordItem, second: MedicationRecordItem): Int {
    // Mixed sections are decided by section alone: a submitted first item returns -1 and an idle
    // one returns 1, whatever the keys. Example: submitted keys 5 and 2 sort as 2, 5; idle keys 2
    // and 5 sort as 5, 2.
    return when (first.section) {
        MedicationRecordListSection.SUBMITTED -> {
            if (second.section == MedicationRecordListSection.SUBMITTED) {
                ComparisonChain.start()
                    .compare(first.sortKey, second.sortKey)
                    .result()
            } else {
                -1
            }
        }
        MedicationRecordListSection.IDLE -> {
            if (second.section == MedicationRecordListSection.IDLE) {
                // The arguments are swapped here to reverse the order for idle items.
                ComparisonChain.start()
                    .compare(second.sortKey, first.sortKey)
                    .result()
            } else {
                1
            }
        }
    }
}

/**
 * Returns the concept text of the medication code, or the fallback resource string when the code
 * is absent or has no text, so the result is never null.
 */
internal fun MedicationItem.getDrugName(context: Context): String {
    var drugName = ""

    medication.code?.let {
        drugName = it.conceptText() ?: context.getString(StringResources.drug_name_fallback)
    } ?: run {
        drugName = context.getString(StringResources.drug_name_fallback)
    }

    return drugName
}

val MedicationItem.status: MedicationItemStatus
    get() = status

val ImmunizationItem.currentDose: Int?
    get() = immunization.getFirstProtocolDoseNumber()

val ImmunizationItem.notes: String?
    get() = immunization.getNotesText()

internal val MedicationItem.dispensePatientId: String?
    get() = lastMedicationRequest.subject.reference?.extractId()

internal val MedicationItem.drugForm: FHIRMedicationDrugFormEnum
    get() = FHIRMedicationDrugFormEnum.findByValue(medication.getMedicationFormCode() ?: "")

/**
 * Reads the repeats-available count from the latest request; isCompleted depends on it.
 */
internal val MedicationItem.quantity: Float?
    get() = lastMedicationRequest.getNumberOfRepeatsAvailable()

internal val ImmunizationItem.date: Date?
    get() = immunization.getOccurrenceDate()

internal val ImmunizationItem.rxNumber: String?
    get() = immunization.getExternalId()

internal val MedicationItem.dispense: FHIRCBDateTime?
    get() = lastMedicationDispense?.getEstimatedPickUpDate()

/**
 * This is the processor timezone of the latest dispense, and getDispenseDateText passes it as the
 * timezone.
 */
internal val MedicationItem.dispenseIdentifier: String?
    get() = lastMedicationDispense?.getProcessorTimezone()

internal val MedicationItem.dispenseCode: String?
    get() = medication.getDescription()

internal val MedicationItem.dispenseDescription: String?
    get() = medication.getCodeText()

/**
 * Can be called on a null item. It is true only when quantity is present and at least 1: 0.5 gives
 * false, 1.0 gives true, and a null item or quantity gives false.
 */
internal val MedicationItem?.isCompleted: Boolean
    get() = this?.quantity?.let { it >= 1.toFloat() } == true

/**
 * Every status other than INACTIVE counts as active.
 */
val MedicationItem.isActive: Boolean
    get() = status != MedicationItemStatus.INACTIVE

/* Begin ImmunizationItem Extension Functions and Properties */

fun ImmunizationItem.submitImmunization(context: Context, dataSource: String): Boolean {
    // Only synced or calculated immunizations are routed here; all others return false at once.
    if ((inputSource == ImmunizationInputSource.SYNC ||
                inputSource == ImmunizationInputSource.CALCULATED)
    ) {
        // All three ids must be present. If any is null, nothing navigates and false is returned,
        // and routeRecord then falls back to the generic details link. The style comes from the
        // same dataSource string.
        immunization.id?.let { resourceId ->
            immunizationPatientId?.let { patientId ->
                thirdPartyId?.let { thirdPartyId ->
                    MedicationRecordRouter.DeepLinkFactory.immunizationUrl(
                        patientId,
                        thirdPartyId,
                        dataSource,
                        ResourceType.IMMUNIZATION,
                        resourceId,
                        ImmunizationStyle.fromValue(dataSource),
                        false
                    ).navigate(context)
                    return true
                }
            }
        }
    }

    return false
}

val ImmunizationItem.thirdPartyId: String?
    get() = immunization.getImmunizationRecordProcessorId()

val ImmunizationItem.inputSource: ImmunizationInputSource
    get() = ImmunizationInputSource.fromValue(immunization.getInputSource())

val ImmunizationItem.totalDoses: Int?
    get() = immunization.getFirstProtocolSeriesDoses()

val ImmunizationItem.tradeName: String?
    get() = immunization.getPerformerReferenceId()

val ImmunizationItem.immunizationPatientId: String?
    get() = immunization.patient.reference?.extractId()

/* Begin FHIRMedicationDispense Helper Functions */
fun MedicationItem.getDispenseDateText(ctx: Context): String {
    // Uses the prepared date of the latest dispense. It is formatted in the dispense timezone when
    // one is set, and with formatDate's default otherwise. With no dispense or no date, the
    // fallback string is returned.
    return lastMedicationDispense?.whenPrepared?.date?.let { date ->
        dispenseIdentifier?.let { timezone ->
            date.formatDate(ctx, timezone)
        } ?: date.formatDate(ctx)
    } ?: ctx.getString(StringResources.dispense_date_fallback)
}

/**
 * Makes the same source check as submitImmunization, on a raw FHIRImmunization without wrapping
 * it.
 */
val FHIRImmunization.isSyncedOrCalculated: Boolean
    get() {
        val ins = ImmunizationInputSource.fromValue(getInputSource())
        return ins == ImmunizationInputSource.SYNC || ins == ImmunizationInputSource.CALCULATED
    }

fun FHIRCBResource.routeRecord(context: Context, profileId: String?, dataSource: String) {

    // Without a profile nothing is routed, not even the immunization deep link.
    if (profileId == null) {
        return
    }

    // Immunizations first try the dedicated deep link. A true result means navigation has already
    // happened, so returning here stops a second navigation.
    if (resourceType == ResourceType.IMMUNIZATION.value) {
        val item = ImmunizationItem(resource as FHIRImmunization)
        if (item.submitImmunization(context, dataSource)) {
            return
        }
    }

    // Types that fromValue does not recognize are ignored without any navigation.
    ResourceType.fromValue(resourceType)?.let {
        HealthRecordsRouter.HealthRecordsLinks.buildDetailsLink(
            profileId,
            it,
            resource.id,
            false
        ).navigate(context)
    }
}

fun FHIRResource?.routeResource(context: Context, profileId: String?, dataSource: String) {
    // A null receiver, a missing class resource type or an unrecognized type all do nothing. The
    // type string goes through ResourceType and back, so routeRecord gets the enum's own value.
    this?.let {
        it.classResourceType?.let { resourceTypeString ->
            ResourceType.fromValue(resourceTypeString)?.value?.let { value ->
                FHIRCBResource(value, it).routeRecord(context, profileId, dataSource)
            }
        }
    }
}
