/*
 * Lists the ethnicity choices, each with a display string resource and a code. They are exposed as
 * physical attributes under the ethnicity code. The companion map turns a stored code back into
 * its enum, and valueCode writes that same code out, so both directions share one set of codes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBEthnicity(val title: Int, val code: String) : TitleProvider, PhysicalAttribute {
    BLACK_AFRO(StringResources.ethnicity_black_afro, "1184"),
    WHITE_CAUCASIAN(StringResources.ethnicity_white_caucasian, "1183"),
    EAST_ASIAN(StringResources.ethnicity_east_asian, "1186"),
    FIRST_NATION(StringResources.ethnicity_first_nation, "2182"),
    HISPANIC(StringResources.ethnicity_hispanic, "1185"),
    MIDDLE_EAST_NORTH_AFRICA(StringResources.ethnicity_middle_east_north_africa, "2181"),
    OTHER(StringResources.ethnicity_other, "2183"),
    PACIFIC_ISLAND(StringResources.ethnicity_pacific_island, "2171"),
    SOUTH_ASIAN(StringResources.ethnicity_south_asian, "1188"),
    MULTI_RACIAL(StringResources.ethnicity_multi_racial, "2305");

    companion object {
        /**
         * Keyed by code, so fromCode("2183") gives OTHER. Entries are not kept in numeric order,
         * but lookup depends only on exact string equality.
         */
        private val values = object : HashMap<String, FHIRCBEthnicity>() {
            init {
                values().forEach { put(it.code, it) }
            }
        }

        /**
         * null, an enum name such as "OTHER", or any code not listed above gives null. Callers
         * must handle that null rather than expect a default such as OTHER.
         */
        fun fromCode(value: String?): FHIRCBEthnicity? = values[value]
    }

    override fun getTitle(context: Context): String = context.getString(title)
    override fun mainCode(): String = SupportedPhysicalAttributes.ETHNICITY.code
    /**
     * Returns the code string that fromCode accepts.
     */
    override fun valueCode(): String = code
}
