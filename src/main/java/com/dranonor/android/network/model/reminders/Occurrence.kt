/*
 * Carries occurrenceUid, reminderUid and timestamp, each optional and left null when its key is
 * absent from the JSON that Moshi reads.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Occurrence(
    @Json(name = "occurrenceUid") val occurrenceUid: String? = null,
    @Json(name = "reminderUid") val reminderUid: String? = null,
    @Json(name = "timestamp") val timestamp: Long? = null
)
