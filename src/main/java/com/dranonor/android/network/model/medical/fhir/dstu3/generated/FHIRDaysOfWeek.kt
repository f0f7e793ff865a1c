/*
 * Maps the lower-case three-letter day codes in JSON to constants ordered Monday to Sunday; Moshi
 * rejects any other spelling, including capitalised ones.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

public enum class FHIRDaysOfWeek {
    /**
     * Monday
     */
    @Json(name = "mon")
    MON,
    /**
     * Tuesday
     */
    @Json(name = "tue")
    TUE,
    /**
     * Wednesday
     */
    @Json(name = "wed")
    WED,
    /**
     * Thursday
     */
    @Json(name = "thu")
    THU,
    /**
     * Friday
     */
    @Json(name = "fri")
    FRI,
    /**
     * Saturday
     */
    @Json(name = "sat")
    SAT,
    /**
     * Sunday
     */
    @Json(name = "sun")
    SUN,
}
