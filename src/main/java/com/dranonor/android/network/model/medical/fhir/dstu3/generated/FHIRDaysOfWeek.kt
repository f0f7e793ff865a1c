package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import json.JsonName

/**
 * JSON forms are three-letter lower-case abbreviations, "mon" through "sun".
 */
public enum class FHIRDaysOfWeek {
    /**
     * Monday
     */
    @JsonName(name = "mon")
    MON,
    /**
     * Tuesday
     */
    @JsonName(name = "tue")
    TUE,
    /**
     * Wednesday
     */
    @JsonName(name = "wed")
    WED,
    /**
     * Thursday
     */
    @JsonName(name = "thu")
    THU,
    /**
     * Friday
     */
    @JsonName(name = "fri")
    FRI,
    /**
     * Saturday
     */
    @JsonName(name = "sat")
    SAT,
    /**
     * Sunday
     */
    @JsonName(name = "sun")
    SUN,
}
