/*
 * Kinds of usage context, each read and written by Moshi as the lowercase string in its @Json
 * annotation, which renaming a constant leaves unchanged.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Identifies the different types of usage context
 */
enum class FHIRUsageContextType {
    @Json(name = "gender") GENDER,
    @Json(name = "age") AGE,
    @Json(name = "focus") FOCUS,
    @Json(name = "user") USER,
    @Json(name = "workflow") WORKFLOW,
    @Json(name = "task") TASK,
    @Json(name = "venue") VENUE,
    @Json(name = "species") SPECIES
}
