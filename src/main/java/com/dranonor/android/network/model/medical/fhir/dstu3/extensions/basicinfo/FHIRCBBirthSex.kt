/*
 * Lists the birth sex choices, each with a stored value and a display string resource. They are
 * exposed as physical attributes under the birth-sex code. The companion map turns a stored value
 * back into its enum.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions.basicinfo

import android.content.Context
import app.errors.TitleProvider
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedPhysicalAttributes

enum class FHIRCBBirthSex(val value: String, private val visibleResId: Int) : TitleProvider, PhysicalAttribute {
    MALE("Male", StringResources.birth_sex_male),
    FEMALE("Female", StringResources.birth_sex_female);

    companion object {
        private val values = object : HashMap<String, FHIRCBBirthSex>() {
            init {
                FHIRCBBirthSex.values().forEach { put(it.value, it) }
            }
        }

        /**
         * Lookup is exact and case-sensitive: "Male" gives MALE, but "male", null or any unknown
         * string gives null.
         */
        fun fromValue(value: String?): FHIRCBBirthSex? = values[value]
    }

    override fun getTitle(context: Context): String = context.getString(visibleResId)
    override fun mainCode(): String = SupportedPhysicalAttributes.BIRTHSEX.code
    /**
     * Returns the text value ("Male" or "Female"), while the other physical attributes in this
     * package return numeric codes.
     */
    override fun valueCode(): String = value
}
