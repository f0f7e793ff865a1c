/*
 * Describes one platform API error payload, which PlatformApiErrorModelJsonAdapter reads from and
 * writes to JSON.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only severity must be present; the other four fields may be null.
 */
@JsonClass(generateAdapter = true)
internal data class PlatformApiErrorModel(
    @Json(name = "title") val title: String?,
    @Json(name = "reason") val reason: String?,
    @Json(name = "severity") val severity: PlatformAPIErrorSeverity,
    @Json(name = "customCode") val customCode: String?,
    @Json(name = "recoverableErrorAction") val recoverableErrorAction: RecoverableErrorAction?
)
