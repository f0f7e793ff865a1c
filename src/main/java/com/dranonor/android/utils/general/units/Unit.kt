/*
 * Defines measurement units for weight, length, glucose and blood pressure. Each entry carries a
 * display code, a string resource and three UnitConverters functions: one formats API numbers as
 * text, one converts them to display values, and one parses user input back for the API. KG, CM
 * and MMOLL use identity converters, so API values are handled in those units. The companion
 * resolves units from preference strings or codes.
 */
package com.dranonor.android.utils.general.units

import app.letsbewell.android.R
import com.dranonor.android.manager.UserPreferenceManager
import java.util.Locale

enum class Unit(
    val value: String,
    val unitName: Int,
    val stringFromApi: (value: Double) -> String,
    val valueFromApi: (value: Double) -> Double,
    val toApi: (value: String) -> Double
) {
    KG(
        "kg", R.string.cb_enum_unit_kg, UnitConverters.StringFormatter::same,
        UnitConverters.ValueConverter::same, UnitConverters.Parser::same
    ),
    LBS(
        "lbs", R.string.cb_enum_unit_lbs, UnitConverters.StringFormatter::fromKgToLbs,
        UnitConverters.ValueConverter::fromKgToLbs, UnitConverters.Parser::fromLbstoKg
    ),
    CM(
        "cm", R.string.cb_enum_unit_cm, UnitConverters.StringFormatter::same,
        UnitConverters.ValueConverter::same, UnitConverters.Parser::same
    ),
    IN(
        "in", R.string.cb_enum_unit_inch, UnitConverters.StringFormatter::fromCmToIn,
        UnitConverters.ValueConverter::fromCmToIn, UnitConverters.Parser::fromInToCm
    ),
    FT_IN(
        "ft/in", R.string.cb_enum_unit_feet_inch, UnitConverters.StringFormatter::fromCmToFtIn,
        UnitConverters.ValueConverter::fromCmToFtIn, UnitConverters.Parser::fromFtInToCm
    ),
    MMOLL(
        "mmol/l", R.string.cb_enum_unit_mmoll, UnitConverters.StringFormatter::same,
        UnitConverters.ValueConverter::same, UnitConverters.Parser::same
    ),
    MMHG(
        "mmhg", R.string.cb_enum_unit_mmhg, UnitConverters.StringFormatter::same,
        UnitConverters.ValueConverter::same, UnitConverters.Parser::same
    ),
    MGDL(
        "mg/dl", R.string.cb_enum_unit_mgdL, UnitConverters.StringFormatter::fromMMOLLToMGDL,
        UnitConverters.ValueConverter::fromMMOLLToMGDL, UnitConverters.Parser::fromMDGLToMMOLL
    ),
    /**
     * UNKNOWN is the fallback that every lookup returns when nothing matches; it has no string
     * resource and uses identity converters.
     */
    UNKNOWN(
        "", 0, UnitConverters.StringFormatter::same,
        UnitConverters.ValueConverter::same, UnitConverters.Parser::same
    );

    companion object {
        /**
         * Keyed by each entry's value code and built when the companion initializes, after all
         * entries exist.
         */
        private val sValues: HashMap<String, Unit> = UnitValueMap()

        /**
         * CENTIMETERS and METERS both resolve to CM; any unmatched preference yields UNKNOWN.
         */
        @JvmStatic
        fun fromUserPreference(preference: String?): Unit {
            return when (preference) {
                UserPreferenceManager.UnitName.CENTIMETERS.value -> CM
                UserPreferenceManager.UnitName.INCHES.value -> IN
                UserPreferenceManager.UnitName.POUNDS.value -> LBS
                UserPreferenceManager.UnitName.KILOGRAMS.value -> KG
                UserPreferenceManager.UnitName.FEET.value -> FT_IN
                UserPreferenceManager.UnitName.METERS.value -> CM
                else -> UNKNOWN
            }
        }

        /**
         * Lowercasing with Locale.ROOT makes matching case-insensitive, so "MG/DL" finds MGDL;
         * null or unmatched text gives UNKNOWN.
         */
        @JvmStatic
        fun fromValue(text: String?): Unit {
            return if (text == null) UNKNOWN
            else sValues[text.lowercase(Locale.ROOT)] ?: UNKNOWN
        }

        /**
         * Returns the identity-converter unit of the same quantity, so LBS gives KG and MGDL gives
         * MMOLL; MMHG and UNKNOWN come back unchanged.
         */
        fun normalize(unit: Unit): Unit {
            return when (unit) {
                KG, LBS -> KG
                CM, IN, FT_IN -> CM
                MMOLL, MGDL -> MMOLL
                else -> unit
            }
        }
    }
}
