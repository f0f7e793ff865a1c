/*
 * Maps the two birth-sex values to one shared attribute code, a value string per constant and a
 * localized title. fromCode looks constants up by that value string in a map built once from all
 * constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context

import app.letsbewell.android.R

import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBBirthSex(val value: String, private val visibleResId: Int) : CodedValue, CodedAttribute {

    MALE(value="Male", visibleResId=R.string.cb_enum_birthsex_male),

    FEMALE(value="Female", visibleResId=R.string.cb_enum_birthsex_female);

    override fun mainCode(): String {
        return SupportedPhysicalAttributes.BIRTHSEX.code
    }

    override fun valueCode(): String {
        return value
    }

    override fun getTitle(context: Context): String {
        return context.getString(visibleResId)
    }

    companion object {

        private val values: CodeIndex = CodeIndex()

        /**
         * The match is exact and case-sensitive: fromCode("Male") gives MALE, while "male", an
         * unknown string or null gives null.
         */
        fun fromCode(code: String?): FHIRCBBirthSex? {
            return code?.let { values[it] }
        }
    }

    private class CodeIndex : HashMap<String, FHIRCBBirthSex>() {
        init {
            for (value in FHIRCBBirthSex.values()) {
                put(value.value, value)
            }
        }
    }
}
