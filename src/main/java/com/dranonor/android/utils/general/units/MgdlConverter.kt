/*
 * Converts glucose from mg/dL to mmol/L, passing null through.
 */
package com.dranonor.android.utils.general.units

import com.dranonor.android.utils.general.units.UnitConversions.Companion.convert

object MgdlConverter {
    fun toMMOLL(mgdl: Double?): Double? = convert(mgdl) { it?.div(38.67) }
}
