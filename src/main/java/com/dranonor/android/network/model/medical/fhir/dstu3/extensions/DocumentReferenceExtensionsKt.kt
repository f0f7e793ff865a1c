/*
 * Reads dispenser status, estimated pick-up time, processor timezone and sort order from a
 * document reference's extensions, each found by a fixed url through findExtension and then read
 * from the matching value field.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDocumentReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDocumentReferenceDispenserStatus

/**
 * Null when the receiver or the extension is missing; otherwise whatever fromApiName makes of the
 * extension's string.
 */
fun FHIRDocumentReference?.getDispenserStatus(): FHIRCBDocumentReferenceDispenserStatus? {
    if (this != null) {
        findExtension("http://schemas.dranonor.com/v1/fhir/documentreference/extension/dispenser-status")?.let {
            return FHIRCBDocumentReferenceDispenserStatus.fromApiName(it.valueString)
        }
    }
    return null
}

val FHIRDocumentReference?.estimatedPickUp: FHIRCBDateTime?
    get() = this?.getDateExtension("http://schemas.dranonor.com/v1/fhir/documentreference/extension/estimated-pick-up")

/**
 * The null receiver goes straight to findExtension, which returns null for it.
 */
fun FHIRDocumentReference?.getMedicationProcessorTimezone(): String? =
    findExtension("http://schemas.dranonor.com/v1/fhir/documentreference/extension/medication-processor-timezone")?.valueString

/**
 * A missing reference, extension or positiveInt value all give 0, so those documents sort together
 * with any whose order is explicitly 0.
 */
val FHIRDocumentReference?.sortOrder: Int
    get() = findExtension("http://schemas.dranonor.com/v1/fhir/documentreference/extension/sort-order")?.valuePositiveInt ?: 0
