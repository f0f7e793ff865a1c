/*
 * Reads display and logic values from a medication request: medication and note text, external id,
 * requester, extension flags, end date, refill counts and sort order. Most getters accept a null
 * request and return null. The boolean and sort-order getters fall back to false or 0, and
 * thirdPartyLinkId falls back to an empty string. getEndDateText needs a Context to format the
 * date or to load a fallback string chosen by a feature flag. getMedicationOrderId, defined on
 * reference arrays, is also called by the dispense extensions to find the authorizing order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import android.content.Context
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationRequest
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import app.common.formatDate

/**
 * Extension functions for FHIRMedicationRequest
 */

fun FHIRMedicationRequest?.getMedicationText(): String? = this?.medicationCodeableConcept?.conceptText()

fun FHIRMedicationRequest?.getFirstNoteText(): String? = this?.note?.firstOrNull()?.text

/**
 * The value is trimmed, so surrounding whitespace in the stored id never reaches callers; a
 * missing id stays null.
 */
fun FHIRMedicationRequest?.getMedicationRequestExternalId() = this?.identifier.findValue("http://schema.dranonor.com/v1/fhir/identifier/medicationrequest-external-id")?.trim()

fun FHIRMedicationRequest?.getRequesterReference() = this?.requester?.agent?.display

/**
 * Returns an empty string rather than null when the extension, its reference, the identifier or
 * the value is missing.
 */
fun FHIRMedicationRequest.thirdPartyLinkId() =
    this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/medicationrecord-processor"
    )?.valueReference?.identifier?.value
        ?: ""

fun FHIRMedicationRequest.isDoNotPerform() = this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/do-not-perform")?.valueBoolean ?: false

fun FHIRMedicationRequest.isRenewable() = this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/renewable")?.valueBoolean ?: false

fun FHIRMedicationRequest.getEndDateText(ctx: Context): String {
    val endDate = this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/end-date")?.valueDateTime?.date
    if (endDate != null) {
        // If formatting returns null, control falls through to the no-end-date text, so a present
        // but unformattable date reads the same as a missing one.
        endDate.formatDate(ctx)?.let { return it }
    }
    return ctx.getString(
        if (FeatureFlags.FlagValues.reflexRxEnabled) {
            StringResources.noEndDateReflexRx
        } else {
            StringResources.noEndDate
        }
    )
}

fun FHIRMedicationRequest.hasRefills(): Boolean {
    // A missing dispense request or a missing count both count as 0, so the result is true only
    // when one or more repeats are allowed.
    val numberOfRefills = dispenseRequest?.numberOfRepeatsAllowed ?: 0
    return numberOfRefills > 0
}

/**
 * Unlike the other getters, this searches the dispense request's modifierExtension array rather
 * than the request's own extensions, and it returns the first entry with the v2 URL.
 */
fun FHIRMedicationRequest?.getNumberOfRepeatsAvailable(): Float? =
    this?.dispenseRequest?.modifierExtension?.firstOrNull {
        it.url ==
            "http://schemas.dranonor.com/v2/fhir/medicationrequest/extension/number-of-repeats-available"
    }?.valueDecimal

fun FHIRMedicationRequest.getSortOrder() = this.findExtension("http://schemas.dranonor.com/v1/fhir/medicationrequest/extension/sort-order")?.valuePositiveInt ?: 0

/**
 * Identifier value of the first medication request reference whose identifier system is the order type.
 */
fun Array<FHIRCBReference>.getMedicationOrderId(): String? =
    firstOrNull {
        // Both the resource type and the identifier system must match. Calling equals on a null
        // system gives false, so references without identifiers are skipped.
        it.hasType(ResourceType.MEDICATION_REQUEST) &&
            it.identifier?.system
                .equals(
                    "http://schema.dranonor.com/v1/fhir/identifier/medication-request-type-order"
                )
    }?.identifier?.value
