/*
 * Four severity values that Moshi reads and writes as the capitalized strings shown.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json

enum class PlatformAPIErrorSeverity {
    @Json(name = "Fatal")
    FATAL,

    @Json(name = "Error")
    ERROR,

    @Json(name = "Retryable")
    RETRYABLE,

    @Json(name = "Lethal")
    LETHAL
}
