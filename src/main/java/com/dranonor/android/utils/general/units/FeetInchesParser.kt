/*
 * Parses feet-and-inches text, split on apostrophes, into a total number of inches.
 */
package com.dranonor.android.utils.general.units

object FeetInchesParser : UnitConversions() {

    fun parseInches(value: String?): Double? = when (value) {
        null -> null
        else -> {
            val split = value.split(Regex("'")).filter { it.isNotBlank() }
            // Blank parts are dropped first, so "5'" yields just ["5"] and gives 60.0, while
            // "5'11\"" keeps digits only in each part and gives 5*12+11 = 71.0; parts after the
            // second are ignored.
            when (split.size) {
                0 -> throw NumberFormatException("No feet value in \"$value\"")

                1 -> {
                    val feet = split[0]
                    feet.toDouble()*12
                }

                else -> {
                    val feet = split[0].replace(Regex("[^\\d]"), "")
                    val inches = split[1].replace(Regex("[^\\d]"), "")
                    feet.toDouble()*12 + inches.toDouble()
                }
            }
        }
    }
}
