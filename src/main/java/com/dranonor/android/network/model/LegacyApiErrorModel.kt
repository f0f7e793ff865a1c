/*
 * Holds an API error body in which every field may be missing, with its Moshi adapter generated
 * from the annotations.
 */
package com.dranonor.android.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegacyApiErrorModel(
    @Json(name = "userFriendlyTitle") val userFriendlyTitle: String?,
    @Json(name = "userFriendlyMessage") val userFriendlyMessage: String?,
    @Json(name = "code") val errorCode: String?,
    @Json(name = "recoverableErrorAction") val recoverableErrorAction: RecoverableErrorAction?,
) {
    /**
     * True when either text field is non-null; an empty string still counts as present.
     */
    fun hasUserFriendlyText(): Boolean = this.userFriendlyTitle != null || this.userFriendlyMessage != null
}
