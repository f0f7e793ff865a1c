/*
 * Maps stored text labels to immunization input sources, falling back to UNKNOWN.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

enum class ImmunizationInputSource(val value: String) {
    UNKNOWN("Unknown"),
    MANUAL("Manual"),
    CALCULATED("Calculated"),
    SYNC("Sync");

    companion object {
        private val values = object : HashMap<String, ImmunizationInputSource>() {
            init {
                ImmunizationInputSource.values().forEach { put(it.value, it) }
            }
        }

        /**
         * Matching is exact, so "manual" or null both give UNKNOWN.
         */
        fun fromValue(value: String?): ImmunizationInputSource {
            return value?.let { values.getOrDefault(value, UNKNOWN) } ?: UNKNOWN
        }

    }

}
