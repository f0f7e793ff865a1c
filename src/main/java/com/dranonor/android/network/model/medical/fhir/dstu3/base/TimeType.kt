/*
 * Lists time-of-day patterns with sample strings, from whole seconds up to three fractional
 * digits, as DateFormatSpec values.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base


enum class TimeType(override val format: String, override val example: String) : DateFormatSpec {

    TIME_FORMAT("HH:mm:ss", "23:45:01"),
    TIME_WITH_FRACTION_3DIGITS("HH:mm:ss.SSS", "23:45:01.345"),
    TIME_WITH_FRACTION_2DIGITS("HH:mm:ss.SS", "23:45:01.34"),
    TIME_WITH_FRACTION_1DIGITS("HH:mm:ss.S", "23:45:01.3")
}
