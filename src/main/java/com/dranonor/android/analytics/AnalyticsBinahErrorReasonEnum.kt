/*
 * Lists the reasons a Binah scan can fail, each mapped to the lowercase snake_case string it
 * exposes as its ValueSource value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsBinahErrorReasonEnum(override val value: String) : ValueSource {
    HEART_RATE_MISSING("heart_rate_missing"),
    RESPIRATION_RATE_MISSING("respiration_rate_missing"),
    OXYGENATION_SATURATION_MISSING("oxygenation_saturation_missing"),
    OS_VERSION("os_version"),
    NO_FRONT_CAMERA("no_front_camera"),
    DEVICE_TYPE("device_type"),
    ABI_TYPE("abi_type"),
    TIMEOUT("timeout"),
    INVALID_LICENSE("invalid_license"),
    MEASURING_ISSUE("measuring_issue"),
    INVALID_STATE("invalid_state"),
    BATTERY_LEVEL("battery_level"),
    BATTERY_MODE("battery_mode"),
    BAD_LIGHT_CONDITIONS("bad_light_conditions"),
    /**
     * The semicolon ends the entry list, so any members added to this enum must go after it.
     */
    MULTIPLE_INTERRUPTIONS("multiple_interruptions");
}
