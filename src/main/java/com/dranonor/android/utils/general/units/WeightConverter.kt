/*
 * Converts kilograms to pounds, passing null straight through.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.Companion.convert

object WeightConverter {
    fun toLbs(kg: Double?): Double? = convert(kg) { it?.times(2.20462) }
}
