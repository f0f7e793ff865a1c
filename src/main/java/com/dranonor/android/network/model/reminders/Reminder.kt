/*
 * Describes one reminder as Moshi reads and writes it. Every property is nullable and defaults to
 * null, so any subset of the JSON keys still yields an object. Qualifier annotations send metadata
 * and both dates through dedicated adapters, and the two dates carry a Utc suffix that their JSON
 * keys lack.
 */
package com.dranonor.android.network.model.reminders

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.adapter.JsonBundleSimple
import com.dranonor.android.network.adapter.JsonTzDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class Reminder(
    @Json(name = "uid")
    val uid: String? = null,

    @JsonBundleSimple
    @Json(name = "metadata")
    var metadata: JsonBundle? = null,

    @Json(name = "objectType")
    val objectType: String? = null,

    @Json(name = "objectUid")
    val objectUid: String? = null,

    @Json(name = "relatedProfileUid")
    val relatedProfileUid: String? = null,

    @Json(name = "tags")
    val tags: List<String>? = null,

    @JsonTzDateTime
    @Json(name = "startDateTime")
    val startDateTimeUtc: Date? = null,

    @JsonTzDateTime
    @Json(name = "endDateTime")
    val endDateTimeUtc: Date? = null,

    @Json(name = "timezone")
    val timezone: String? = null,

    @Json(name = "timezoneAgnostic")
    val timezoneAgnostic: Boolean? = null,

    @Json(name = "recurrenceRules")
    val recurrenceRules: List<RecurrenceRule>? = null
) {
    /**
     * This empty companion gives extension functions a Reminder.Companion receiver.
     */
    companion object
}
