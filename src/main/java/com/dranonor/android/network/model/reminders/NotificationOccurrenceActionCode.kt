/*
 * Lists the action codes, each with the JSON name Moshi reads and writes.
 */
package com.dranonor.android.network.model.reminders

import com.squareup.moshi.Json

enum class NotificationOccurrenceActionCode {
    @Json(name = "take")
    TAKE,

    @Json(name = "skip")
    SKIP,

    @Json(name = "")
    UNKNOWN
}
