/*
 * Pairs each hair color with a string resource for its title and a code string, and looks colors
 * up by code. The PhysicalAttribute methods give the hair-color attribute code for every constant
 * and the constant's own code as the value; a companion map built once from all constants serves
 * findByCode.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBHairColor(val title: Int, val code: String) : TitleProvider,
    PhysicalAttribute {
    BLACK(StringResources.hairColorBlack, "1195"),
    BLOND(StringResources.hairColorBlond, "1192"),
    BROWN(StringResources.hairColorBrown, "1194"),
    RED(StringResources.hairColorRed, "1193"),
    WHITE(StringResources.hairColorWhite, "1196");

    override fun getTitle(context: Context): String {
        return context.getString(title)
    }

    override fun mainCode() = SupportedPhysicalAttributes.HAIRCOLOR.code
    override fun valueCode() = code

    companion object {
        private val values = object : HashMap<String, FHIRCBHairColor>() {
            init {
                FHIRCBHairColor.values().forEach {
                    put(it.code, it)
                }
            }
        }

        /**
         * Null or unknown codes give null; "1192" gives BLOND.
         */
        fun findByCode(value: String?): FHIRCBHairColor? {
            return value?.let { values[value] }
        }
    }
}
