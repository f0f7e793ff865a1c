/*
 * Lists five hair colors, each with a display string resource and a code string, under one shared
 * hair-color attribute code. fromCode resolves a code string to its constant with a map filled
 * once from every constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context

import app.letsbewell.android.R

import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBHairColor(val title: Int, val code: String) : CodedValue, CodedAttribute {

    BLACK(title = R.string.cb_enum_hair_color_black, code = "1195"),

    BLOND(title = R.string.cb_enum_hair_color_blond, code = "1192"),

    BROWN(title = R.string.cb_enum_hair_color_brown, code = "1194"),

    RED(title = R.string.cb_enum_hair_color_red, code = "1193"),

    WHITE(title = R.string.cb_enum_hair_color_white, code = "1196");

    override fun mainCode(): String {
        return SupportedPhysicalAttributes.HAIRCOLOR.code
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
         * Codes are matched exactly as strings: fromCode("1193") gives RED, while " 1193" with a
         * space, an unlisted code or null gives null.
         */
        fun fromCode(code: String?): FHIRCBHairColor? {
            return code?.let { values[it] }
        }
    }

    private class CodeIndex : HashMap<String, FHIRCBHairColor>() {
        init {
            for (value in FHIRCBHairColor.values()) {
                put(value.code, value)
            }
        }
    }
}
