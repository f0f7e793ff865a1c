/*
 * Lists the blood type choices, each with a display string resource and a code. They are exposed
 * as physical attributes under the blood-type code. fromCode maps a stored code back to its enum
 * for parsing, and valueCode gives the same code back for writing.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBBloodType(val title: Int, val code: String) : TitleProvider, PhysicalAttribute {

    O_NEG(StringResources.blood_type_o_negative, "824"),   // O-
    A_NEG(StringResources.blood_type_a_negative, "825"),   // A-
    B_NEG(StringResources.blood_type_b_negative, "826"),   // B-
    AB_NEG(StringResources.blood_type_ab_negative, "827"),  // AB-
    O_POS(StringResources.blood_type_o_positive, "820"),   // O+
    A_POS(StringResources.blood_type_a_positive, "821"),   // A+
    B_POS(StringResources.blood_type_b_positive, "822"),   // B+
    AB_POS(StringResources.blood_type_ab_positive, "823");  // AB+

    companion object {
        /**
         * Keyed by code, not by enum name.
         */
        private val values = object : HashMap<String, FHIRCBBloodType>() {
            init {
                values().forEach { put(it.code, it) }
            }
        }

        /**
         * fromCode("821") gives A_POS, while "A_POS", null or an unknown code gives null. Each
         * code must stay unique, because a duplicate would silently replace the earlier entry in
         * the map.
         */
        fun fromCode(value: String?): FHIRCBBloodType? = values[value]
    }

    override fun getTitle(context: Context): String = context.getString(title)
    override fun mainCode(): String = SupportedPhysicalAttributes.BLOODTYPE.code
    /**
     * The value written out is the same code that fromCode accepts, so an attribute survives a
     * write and read round trip.
     */
    override fun valueCode(): String = code
}
