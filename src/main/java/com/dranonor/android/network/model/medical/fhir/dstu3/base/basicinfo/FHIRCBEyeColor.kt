/*
 * Defines the eye colors, each with a display string resource and a code string, and reports one
 * shared eye-color attribute code. fromCode resolves a code back to its constant through a
 * companion map built once from all constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context

import app.letsbewell.android.R

import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBEyeColor(val title: Int, val code: String) : CodedValue, CodedAttribute {

    AMBER(title = R.string.cb_enum_eye_color_amber, code = "1197"),

    BLUE(title = R.string.cb_enum_eye_color_blue, code = "1198"),

    BROWN(title = R.string.cb_enum_eye_color_brown, code = "1199"),

    GREEN(title = R.string.cb_enum_eye_color_green, code = "1201"),

    GREY(title = R.string.cb_enum_eye_color_grey, code = "1200"),

    HAZEL(title = R.string.cb_enum_eye_color_hazel, code = "1202"),

    VIOLET(title = R.string.cb_enum_eye_color_violet, code = "1203");

    override fun mainCode(): String {
        return SupportedPhysicalAttributes.EYECOLOR.code
    }

    override fun valueCode(): String {
        return code
    }

    /**
     * Resolves the resource through the given Context, so the text follows that Context's locale.
     */
    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    companion object {

        private val values: CodeIndex = CodeIndex()

        fun fromCode(code: String?): FHIRCBEyeColor? {
            return code?.let { values[it] }
        }
    }

    /**
     * Built when the companion initializes, after the enum entries exist, so the loop sees all
     * seven colors.
     */
    private class CodeIndex : HashMap<String, FHIRCBEyeColor>() {
        init {
            for (value in FHIRCBEyeColor.values()) {
                put(value.code, value)
            }
        }
    }
}
