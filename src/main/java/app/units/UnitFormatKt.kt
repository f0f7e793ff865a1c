/*
 * Formats a height held as two integers for display in feet and inches, inches, or centimetres,
 * optionally appending the unit's localized name; any other unit throws IllegalStateException.
 */
package app.units

import android.content.Context
import com.dranonor.android.utils.general.units.Unit

fun Context.formatHeight(
    firstValue: Int,
    secondValue: Int,
    unit: Unit,
    addUnit: Boolean = false
): String {
    val textUnits = getString(unit.unitName)
    return when (unit) {
        Unit.FT_IN -> {
            var height = "$firstValue" + "'"
            // A zero inch part is dropped: 6 and 0 give 6', while 5 and 11 give 5' 11".
            if (secondValue != 0) height += " $secondValue\""
            unit.value
            if (addUnit) height += " ${textUnits}"
            height
        }

        Unit.IN -> {
            if (addUnit) "$secondValue $textUnits" else "$secondValue"
        }

        Unit.CM -> {
            // Centimetres are rebuilt from the hundreds and the remainder: 1 and 75 give 175.
            var height = "${firstValue * 100 + secondValue}"
            if (addUnit) height += " $textUnits"
            height
        }
        else -> throw IllegalStateException("Illegal unit")
    }
}
