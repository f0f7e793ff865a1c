/*
 * Each of the three groups offers the same set of unit pairs, so a unit can pick matching
 * functions from all three; the "same" entries pass a value through unchanged, or format and parse
 * it raw.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.ImperialConversions
import com.dranonor.android.utils.general.units.UnitConversions.MetricConversions
import com.dranonor.android.utils.general.units.UnitConversions.MetricToImperial

/**
 * The per-unit converters that [Unit] names, over [UnitConversions]: API values are kg, cm and
 * mmol/L; StringFormatter and ValueConverter turn them into a unit, Parser reads a unit back.
 */
object UnitConverters {

    object StringFormatter {
        fun same(value: Double): String = MetricConversions.formatRaw(value)
        fun fromKgToLbs(value: Double): String = MetricConversions.formatKilograms(value)
        fun fromCmToIn(value: Double): String = MetricConversions.formatCentimetersAsInches(value)
        /**
         * A null result from the formatter becomes an empty string instead of a failure.
         */
        fun fromCmToFtIn(value: Double): String = MetricConversions.formatCentimeters(value).orEmpty()
        fun fromMMOLLToMGDL(value: Double): String = MetricConversions.formatMmolL(value)
    }

    object ValueConverter {
        fun same(value: Double): Double = value
        /**
         * The !! turns a null conversion result into NullPointerException, so callers always get a
         * plain Double.
         */
        fun fromKgToLbs(value: Double): Double = MetricToImperial.kgToLbs(value)!!
        fun fromCmToIn(value: Double): Double = MetricToImperial.cmToInches(value)!!
        fun fromCmToFtIn(value: Double): Double = MetricToImperial.cmToInches(value)!!
        fun fromMMOLLToMGDL(value: Double): Double = MetricToImperial.mmolToMgdl(value)!!
    }

    /** Text that is no number of the unit fails with NumberFormatException. */
    object Parser {
        fun same(value: String): Double = parsed(value, ImperialConversions.parseRaw(value))
        fun fromLbstoKg(value: String): Double = parsed(value, ImperialConversions.parseLbs(value))
        fun fromInToCm(value: String): Double = parsed(value, ImperialConversions.parseInches(value))
        fun fromFtInToCm(value: String): Double = parsed(value, ImperialConversions.parseCentimeters(value))
        fun fromMDGLToMMOLL(value: String): Double = parsed(value, ImperialConversions.parseMgdl(value))

        /**
         * Every parser goes through this function, so a null parse result becomes a
         * NumberFormatException whose message carries the original text.
         */
        private fun parsed(text: String, value: Double?): Double =
            value ?: throw NumberFormatException("Not a number: $text")
    }
}
