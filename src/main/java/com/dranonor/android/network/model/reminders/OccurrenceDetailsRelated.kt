/*
 * Groups a displayCell list item with a main and a tracking FHIRMedicationStatement, read from
 * JSON by Moshi's generated adapter. Every field is optional and stays null when its key is
 * absent.
 */
package com.dranonor.android.network.model.reminders

import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRMedicationStatement
import dynamiclist.model.DynamicListItem
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OccurrenceDetailsRelated(
    @Json(name = "displayCell") val displayCell: DynamicListItem? = null,
    @Json(name = "mainMedicationStatement") val mainMedicationStatement: FHIRMedicationStatement? = null,
    @Json(name = "trackingMedicationStatement") val trackingMedicationStatement: FHIRMedicationStatement? = null
)
