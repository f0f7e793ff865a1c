package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import serialization.JsonField

/**
 * Each JsonField name is the exact wire string; the constant names only follow Kotlin style, so a
 * change here changes what is read and written.
 */
enum class FHIRDataAbsentReason {
    @JsonField(name = "unknown") UNKNOWN,
    @JsonField(name = "asked") ASKED,
    @JsonField(name = "temp") TEMP,
    @JsonField(name = "not-asked") NOT_ASKED,
    @JsonField(name = "masked") MASKED,
    @JsonField(name = "unsupported") UNSUPPORTED,
    @JsonField(name = "astext") ASTEXT,
    @JsonField(name = "error") ERROR,
    /**
     * The wire value "NaN" has mixed case, which is why the constant splits as NA_N.
     */
    @JsonField(name = "NaN") NA_N,
    @JsonField(name = "not-performed") NOT_PERFORMED
}
