package com.dranonor.android.utils.ui

import com.google.android.gms.tasks.OnSuccessListener

/**
 * Empty detection results emit nothing, so subscribers never receive an empty list.
 */
internal class DetectedBarcodesListener(private val emitter: am.h_2<List<String>>) :
    OnSuccessListener<List<bj.a_2>> {

    override fun onSuccess(detectedBarcodes: List<bj.a_2>) {
        if (detectedBarcodes.isEmpty()) {
            return
        }

        // Barcodes whose value is null are dropped, so the list may be shorter than the number of
        // detections.
        emitter.onNext(detectedBarcodes.mapNotNull { barcode -> barcode.b() })
    }
}
