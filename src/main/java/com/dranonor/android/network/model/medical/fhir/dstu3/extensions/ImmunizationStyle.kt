/*
 * Maps stored text labels and data-source names to immunization record styles, and gives each
 * style a title from StringResources.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.StringResources

enum class ImmunizationStyle(val value: String) {
    UNKNOWN("Unknown"),
    MEDICAL_RECORD("MedicalRecord"),
    MEDICATION_RECORD("MedicationRecord");

    companion object {
        private val values = object : HashMap<String, ImmunizationStyle>() {
            init {
                ImmunizationStyle.values().forEach { put(it.value, it) }
            }
        }

        /**
         * Unmatched text or null gives UNKNOWN.
         */
        fun fromValue(value: String?): ImmunizationStyle {
            return value?.let { values.getOrDefault(value, UNKNOWN) } ?: UNKNOWN
        }

        /**
         * Only the exact string "healthrecords" gives MEDICAL_RECORD. Every other value gives
         * MEDICATION_RECORD, never UNKNOWN.
         */
        fun fromDataSource(dataSource: String): ImmunizationStyle {
            return if (dataSource == "healthrecords") MEDICAL_RECORD else MEDICATION_RECORD
        }
    }

    /**
     * UNKNOWN shares the medication-record title with MEDICATION_RECORD.
     */
    val title: Int
        get() {
            return when (this) {
                MEDICAL_RECORD -> {
                    StringResources.immunizationMedicalRecord
                }

                else -> {
                    StringResources.immunizationMedicationRecord
                }
            }
        }
}
