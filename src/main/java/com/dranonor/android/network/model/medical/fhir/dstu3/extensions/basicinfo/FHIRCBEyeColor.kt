/*
 * Maps each eye color to a display string resource and a code string, and back from a code to its
 * color. Through PhysicalAttribute, every constant reports the shared eye-color attribute code
 * plus its own value code, and findByCode resolves codes through a map built once from all
 * constants.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBEyeColor(val title: Int, val code: String) : TitleProvider,
    PhysicalAttribute {
    AMBER(StringResources.eyeColorAmber, "1197"),
    BLUE(StringResources.eyeColorBlue, "1198"),
    BROWN(StringResources.eyeColorBrown, "1199"),
    GREEN(StringResources.eyeColorGreen, "1201"),
    GREY(StringResources.eyeColorGrey, "1200"),
    HAZEL(StringResources.eyeColorHazel, "1202"),
    VIOLET(StringResources.eyeColorViolet, "1203");

    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun mainCode() = SupportedPhysicalAttributes.EYECOLOR.code
    override fun valueCode() = code

    companion object {
        /**
         * Keyed by code, so a duplicate code would leave only the later constant findable.
         */
        private val values = object : HashMap<String, FHIRCBEyeColor>() {
            init {
                FHIRCBEyeColor.values().forEach {
                    put(it.code, it)
                }
            }
        }

        fun findByCode(value: String?): FHIRCBEyeColor? {
            return value?.let { values[value] }
        }
    }
}
