/*
 * Converts pounds to kilograms, passing null straight through.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.Companion.convert

object LbsConverter {
    fun toKg(lbs: Double?): Double? = convert(lbs) { it?.div(2.20462) }
}
