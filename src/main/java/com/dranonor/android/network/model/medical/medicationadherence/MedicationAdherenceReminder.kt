/*
 * Holds a medication reminder's uid, title and subtitle for Moshi JSON; each is nullable and
 * defaults to null.
 */
package com.dranonor.android.network.model.medical.medicationadherence

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MedicationAdherenceReminder(
    @Json(name = "uid")
    val uid: String? = null,
    @Json(name = "title")
    val title: String? = null,
    @Json(name = "subtitle")
    val subtitle: String? = null
)
