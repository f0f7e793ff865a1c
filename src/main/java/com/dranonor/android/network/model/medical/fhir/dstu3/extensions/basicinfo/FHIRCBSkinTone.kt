/*
 * Lists skin tones, each with a title string resource and a code string, and converts a code back
 * to its tone. mainCode returns the skin-tone attribute code shared by all six constants, while
 * valueCode returns the tone's own code; findByCode reads a map filled once from every constant.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBSkinTone(val title: Int, val code: String) : TitleProvider,
    PhysicalAttribute {
    /**
     * Codes need not follow declaration order: FAIR has "1205" but LIGHT has "1204", and lookups
     * go by code only.
     */
    FAIR(StringResources.skinToneFair, "1205"),
    LIGHT(StringResources.skinToneLight, "1204"),
    MEDIUM(StringResources.skinToneMedium, "1206"),
    OLIVE(StringResources.skinToneOlive, "1207"),
    BROWN(StringResources.skinToneBrown, "1208"),
    BLACK(StringResources.skinToneBlack, "1209");

    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun mainCode() = SupportedPhysicalAttributes.SKINTONE.code
    override fun valueCode() = code

    companion object {
        private val values = object : HashMap<String, FHIRCBSkinTone>() {
            init {
                FHIRCBSkinTone.values().forEach {
                    put(it.code, it)
                }
            }
        }

        fun findByCode(value: String?): FHIRCBSkinTone? {
            return value?.let { values[value] }
        }
    }
}
