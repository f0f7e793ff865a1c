/*
 * Lists the signup features, the fields each one requires, and which features apply.
 * enabledDependencies reads FeatureFlags.FlagValues at call time and falls back to DEFAULT only
 * when no flagged feature is on. SignupField.fieldsFor merges the requiredFields of the chosen
 * entries into one form.
 */
package com.dranonor.android.network.model.user

import com.dranonor.android.FeatureFlags
import com.squareup.moshi.Json

enum class SignupFeatureDependency {
    /**
     * The Json names are the wire values Moshi uses when a list of these is serialized, such as in
     * the registration payload.
     */
    @Json(name = "default") DEFAULT {
        override fun requiredFields(): List<SignupField> = listOf(
            SignupField.EMAIL,
            SignupField.PASSWORD
        )
    },
    @Json(name = "loyalty") LOYALTY {
        override fun requiredFields(): List<SignupField> = listOf(
            SignupField.EMAIL,
            SignupField.PASSWORD,
            SignupField.BIRTHDATE,
            SignupField.POSTALCODE
        )
    },
    @Json(name = "prescriptions") PRESCRIPTIONS {
        override fun requiredFields(): List<SignupField> = listOf(
            SignupField.EMAIL,
            SignupField.PASSWORD,
            SignupField.BIRTHDATE,
            SignupField.POSTALCODE
        )
    };

    companion object {
        fun enabledDependencies(): List<SignupFeatureDependency> = ArrayList<SignupFeatureDependency>().apply {
            FeatureFlags.FlagValues.let { flags ->
                if (flags.loyalty) {
                    add(LOYALTY)
                }

                if (flags.prescriptionsEnabled) {
                    add(PRESCRIPTIONS)
                }

                // For example, both flags off gives [DEFAULT], and loyalty alone gives [LOYALTY],
                // so DEFAULT never appears next to another entry.
                if (isEmpty()) {
                    add(DEFAULT)
                }
            }
        }
    }

    abstract fun requiredFields(): List<SignupField>
}
