/*
 * Converts and formats inch values for display as centimetres, feet, or whole feet-and-inches
 * pairs.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.Companion.convert
import java.util.Locale

object InchesConverter {
    fun toCm(inches: Double?): Double? = convert(inches) { it?.times(2.54) }
    fun formatFeetInches(value: Double?): String? = value?.let {
        // Both parts are truncated rather than rounded, so 71.9 gives 5 feet and 11 inches,
        // formatted as 5'11".
        convert(it) { d ->
            val feet   = (d / 12).toInt()
            val inches = (d % 12).toInt()
            String.format(Locale.ENGLISH, "%d'%d\"", feet, inches)
        }
    }

    fun splitFeetInches(value: Double): Pair<Int, Int> {
        val feet   = convert(value) { it / 12 }.toInt()
        // Inches come from the truncated whole value minus the whole feet, so 71.9 gives 71 - 60 =
        // 11.
        val inches = value.toInt() - feet * 12

        return feet to inches
    }

    fun toFeet(value: Double?): Double? = convert(value) { it?.div(12) }
}
