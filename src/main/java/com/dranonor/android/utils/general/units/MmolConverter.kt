/*
 * Converts glucose from mmol/L to mg/dL, passing null through.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.Companion.convert

object MmolConverter {
    fun toMGDL(mmoll: Double?): Double? = convert(mmoll) { it?.times(38.67) }
}
