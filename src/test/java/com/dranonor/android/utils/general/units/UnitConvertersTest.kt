/*
 * Pins UnitConverters' two directions. StringFormatter turns API metric values into text in the
 * user's unit, and Parser turns typed text back into API units. Several cases form round trips, so
 * a change to one conversion factor shows up on both sides.
 */
package com.dranonor.android.utils.general.units

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** API values (kg, cm, mmol/L) shown in the user's units, and typed values read back. */
class UnitConvertersTest {

    @Test
    fun apiValuesAreShownInTheChosenUnit() {
        // 180 cm is 70.87 in, which is 5 ft 10.87 in. It is shown as 5'10", so the inch part is
        // cut down, not rounded.
        assertEquals("5'10\"", UnitConverters.StringFormatter.fromCmToFtIn(180.0))
        assertEquals("70.87", UnitConverters.StringFormatter.fromCmToIn(180.0))
        // 70 kg times about 2.20462 is 154.32 lb, shown to two decimals.
        assertEquals("154.32", UnitConverters.StringFormatter.fromKgToLbs(70.0))
        // 10 mmol/L times 38.67 is 386.7 mg/dL, shown with no trailing zero.
        assertEquals("386.7", UnitConverters.StringFormatter.fromMMOLLToMGDL(10.0))
        // same keeps the unit but formats with a thousands separator and two decimals: 1234.567
        // becomes "1,234.57".
        assertEquals("1,234.57", UnitConverters.StringFormatter.same(1234.567))
    }

    @Test
    fun typedValuesAreReadBackInApiUnits() {
        // 5'11" is 71 in, and 71 times 2.54 is 180.34 cm.
        assertEquals(180.34, UnitConverters.Parser.fromFtInToCm("5'11\""), 1e-9)
        // A lone number is read as whole feet: 6 ft is 72 in, which is 182.88 cm.
        assertEquals(182.88, UnitConverters.Parser.fromFtInToCm("6"), 1e-9)
        assertEquals(180.34, UnitConverters.Parser.fromInToCm("71"), 1e-9)
        // 154.3234 lb divided by about 2.20462 gives 70 kg to within 1e-9.
        assertEquals(70.0, UnitConverters.Parser.fromLbstoKg("154.3234"), 1e-9)
        assertEquals(10.0, UnitConverters.Parser.fromMDGLToMMOLL("386.7"), 1e-9)
        // Text that is not a number throws NumberFormatException instead of giving a default.
        assertThrows(NumberFormatException::class.java) { UnitConverters.Parser.fromLbstoKg("heavy") }
    }
}
