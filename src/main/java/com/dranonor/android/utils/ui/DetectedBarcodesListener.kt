/*
 * Forwards ML Kit barcode results to a Flowable emitter as raw strings and skips empty results.
 * Barcodes without a raw value are dropped, so three barcodes with one null value emit two
 * strings.
 */
package com.dranonor.android.utils.ui

import com.google.android.gms.tasks.OnSuccessListener
import com.google.mlkit.vision.barcode.common.Barcode
import io.reactivex.FlowableEmitter

internal class DetectedBarcodesListener(private val emitter: FlowableEmitter<List<String>>) :
    OnSuccessListener<List<Barcode>> {

    override fun onSuccess(detectedBarcodes: List<Barcode>) {
        if (detectedBarcodes.isEmpty()) {
            return
        }

        emitter.onNext(detectedBarcodes.mapNotNull { barcode -> barcode.rawValue })
    }
}
