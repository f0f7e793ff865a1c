/*
 * Pairs each ethnicity constant with a display string resource and a code string, and maps codes
 * back to constants through a map built once from all ten constants. mainCode is shared by every
 * constant, so a pair of mainCode and valueCode identifies one ethnicity.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context

import app.letsbewell.android.R

import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBEthnicity(val title: Int, val code: String) : CodedValue, CodedAttribute {

    BLACK_AFRO(
        title = R.string.cb_enum_ethnicity_afro_caribbean,
        code = "1184",
    ),

    WHITE_CAUCASIAN(title = R.string.cb_enum_ethnicity_caucasian, code = "1183"),

    EAST_ASIAN(title = R.string.cb_enum_ethnicity_east_asian, code = "1186"),

    FIRST_NATION(title = R.string.cb_enum_ethnicity_first_nation, code = "2182"),

    HISPANIC(title = R.string.cb_enum_ethnicity_hispanic, code = "1185"),

    MIDDLE_EAST_NORTH_AFRICA(
        title = R.string.cb_enum_ethnicity_middle_east_north_africa,
        code = "2181",
    ),

    OTHER(title = R.string.cb_enum_ethnicity_other, code = "2183"),

    PACIFIC_ISLAND(title = R.string.cb_enum_ethnicity_pacific_island, code = "2171"),

    SOUTH_ASIAN(title = R.string.cb_enum_ethnicity_south_asian, code = "1188"),

    /**
     * Codes must stay distinct across constants: CodeIndex keys by code, so a repeated code would
     * leave only the later constant reachable through fromCode.
     */
    MULTI_RACIAL(title = R.string.cb_enum_ethnicity_multi_racial, code = "2305");

    override fun mainCode(): String {
        return SupportedPhysicalAttributes.ETHNICITY.code
    }

    override fun valueCode(): String {
        return code
    }

    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    companion object {

        private val values: CodeIndex = CodeIndex()

        /**
         * The lookup matches the code string exactly: fromCode("2305") gives MULTI_RACIAL, while
         * null or an unlisted code gives null.
         */
        fun fromCode(code: String?): FHIRCBEthnicity? {
            return code?.let { values[it] }
        }
    }

    private class CodeIndex : HashMap<String, FHIRCBEthnicity>() {
        init {
            for (value in FHIRCBEthnicity.values()) {
                put(value.code, value)
            }
        }
    }
}
