/*
 * Lists the skin tone choices. Each entry pairs a string resource id for its display title with
 * its own code. getTitle turns that id into text through a Context, mainCode returns the same skin
 * tone attribute code for every entry, and valueCode returns the entry's own code. fromCode maps a
 * code back to its entry through a map built once from all entries.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base.basicinfo

import android.content.Context
import app.letsbewell.android.R
import com.dranonor.android.network.model.CodedValue
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBSkinTone(
    val title: Int,
    val code: String
) : CodedValue, CodedAttribute {

    FAIR(R.string.cb_enum_skin_tone_fair, "1205"),
    LIGHT(R.string.cb_enum_skin_tone_light, "1204"),
    MEDIUM(R.string.cb_enum_skin_tone_medium, "1206"),
    OLIVE(R.string.cb_enum_skin_tone_olive, "1207"),
    BROWN(R.string.cb_enum_skin_tone_brown, "1208"),
    BLACK(R.string.cb_enum_skin_tone_black, "1209");

    override fun getTitle(context: Context): String {
        return context.getString(this.title)
    }


    companion object {
        // Maps each code to its skin tone.
        private val values = object : HashMap<String, FHIRCBSkinTone>() {
            init {
                for (value in values()) {
                    this[value.code] = value
                }
            }
        }
        /**
         * Returns null for a null code and for any code that no entry has.
         */
        fun fromCode(code: String?) = if (code == null) null else values[code]
    }

    override fun mainCode(): String {
        return SupportedPhysicalAttributes.SKINTONE.code
    }
    override fun valueCode(): String {
        return code
    }
}
