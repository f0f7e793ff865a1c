package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Type for allowed values to use for DNA region of interest copy number variant.
 */
public enum class FHIRCopyNumberEvent {
    /**
     * Amplification.
     */
    @Json(name = "amp")
    AMP,
    /**
     * Deletion.
     */
    @Json(name = "del")
    DEL,
    /**
     * Loss of Function.
     */
    @Json(name = "lof")
    LOF,
}
