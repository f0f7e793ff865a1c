package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Each Json name is the exact wire string; the constant names only follow Kotlin style, so a
 * change here changes what is read and written.
 */
enum class FHIRDataAbsentReason {
    @Json(name = "unknown") UNKNOWN,
    @Json(name = "asked") ASKED,
    @Json(name = "temp") TEMP,
    @Json(name = "not-asked") NOT_ASKED,
    @Json(name = "masked") MASKED,
    @Json(name = "unsupported") UNSUPPORTED,
    @Json(name = "astext") ASTEXT,
    @Json(name = "error") ERROR,
    /**
     * The wire value "NaN" has mixed case, which is why the constant splits as NA_N.
     */
    @Json(name = "NaN") NA_N,
    @Json(name = "not-performed") NOT_PERFORMED
}
