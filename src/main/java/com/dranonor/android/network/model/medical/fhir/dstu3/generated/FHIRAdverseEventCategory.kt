/*
 * Gives the adverse event's category field its two JSON values, "AE" and "PAE", for Moshi.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

@Suppress("EnumEntryName") enum class FHIRAdverseEventCategory { @Json(name = "AE") AE, @Json(name = "PAE") PAE }
