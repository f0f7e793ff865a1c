/*
 * Stores a user's preferred store and measurement units as mutable nullable fields mapped to
 * Firestore, where unknown document fields are ignored. fromMap fills an existing instance from a
 * raw map keyed by the same names as the properties.
 */
package com.dranonor.android.network.model.user

import androidx.annotation.Keep
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties

@IgnoreExtraProperties
@Keep
data class UserPreferences(var preferredStoreId: String? = null,
                           var heightUnit: String? = null,
                           var weightUnit: String? = null,
                           var lengthUnit: String? = null) {

    /**
     * Lets callers reach the three unit keys, while the key constants themselves stay private.
     */
    enum class UnitField(val value: String) {
        HEIGHT_UNIT(HEIGHT_UNIT_KEY),
        WEIGHT_UNIT(WEIGHT_UNIT_KEY),
        LENGTH_UNIT(LENGTH_UNIT_KEY)
    }

    companion object {
        const val PREFERRED_STORE_ID_KEY = "preferredStoreId"
        private const val HEIGHT_UNIT_KEY = "heightUnit"
        private const val WEIGHT_UNIT_KEY = "weightUnit"
        private const val LENGTH_UNIT_KEY = "lengthUnit"
    }

    /**
     * Mutates this instance and returns it. A null map changes nothing, and unknown keys are
     * skipped. A value that is not a String, such as 5, sets that field to null instead of
     * failing.
     */
    @Exclude
    fun fromMap(map: Map<String, Any?>?): UserPreferences {
        map?.onEach {
            when(it.key) {
                PREFERRED_STORE_ID_KEY -> this.preferredStoreId = it.value as? String
                HEIGHT_UNIT_KEY -> this.heightUnit = it.value as? String
                WEIGHT_UNIT_KEY -> this.weightUnit = it.value as? String
                LENGTH_UNIT_KEY -> this.lengthUnit = it.value as? String
            }
        }
        return this
    }

}
