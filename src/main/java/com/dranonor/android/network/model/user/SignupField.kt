/*
 * Lists the signup form fields and merges the fields required by several features into one list
 * without duplicates, ordered as the enum declares them.
 */
package com.dranonor.android.network.model.user

enum class SignupField {
    FULLNAME,
    EMAIL,
    PASSWORD,
    BIRTHDATE,
    POSTALCODE;

    companion object {
        fun fieldsFor(from: List<SignupFeatureDependency>): List<SignupField> {
            // An empty input gives an empty list, not DEFAULT's fields.
            if (from.isEmpty()) return listOf()
            // For example, [LOYALTY, PRESCRIPTIONS] collapses to EMAIL, PASSWORD, BIRTHDATE,
            // POSTALCODE.
            return setOf<SignupField>().toMutableSet().apply {
                addAll(from.flatMap { it.requiredFields() })
            }
                .let {
                    // Result follows the declaration order of the fields.
                    values().filter { f -> it.contains(f) }
                }
        }
    }
}
