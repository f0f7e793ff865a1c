/*
 * Ties each blood-type constant to a string resource and a numeric code string, reports the same
 * blood-type attribute code for all of them, and turns a code string back into its constant. The
 * companion's lookup map is filled once from every constant and is keyed by code.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context

import app.letsbewell.android.R

import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBBloodType(val title: Int, val code: String) : CodedValue, CodedAttribute {

    O_NEG(title = R.string.cb_enum_blood_type_oneg, code = "824"),

    A_NEG(title = R.string.cb_enum_blood_type_aneg, code = "825"),

    B_NEG(title = R.string.cb_enum_blood_type_bneg, code = "826"),

    AB_NEG(title = R.string.cb_enum_blood_type_abneg, code = "827"),

    O_POS(title = R.string.cb_enum_blood_type_opos, code = "820"),

    A_POS(title = R.string.cb_enum_blood_type_apos, code = "821"),

    B_POS(title = R.string.cb_enum_blood_type_bpos, code = "822"),

    AB_POS(title = R.string.cb_enum_blood_type_abpos, code = "823");

    /**
     * This is the same for every constant; the per-constant part comes from valueCode.
     */
    override fun mainCode(): String {
        return SupportedPhysicalAttributes.BLOODTYPE.code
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
         * For example, fromCode("825") returns A_NEG, while null or an unlisted code returns null.
         */
        fun fromCode(code: String?): FHIRCBBloodType? {
            return code?.let { values[it] }
        }
    }

    private class CodeIndex : HashMap<String, FHIRCBBloodType>() {
        init {
            for (value in FHIRCBBloodType.values()) {
                put(value.code, value)
            }
        }
    }
}
