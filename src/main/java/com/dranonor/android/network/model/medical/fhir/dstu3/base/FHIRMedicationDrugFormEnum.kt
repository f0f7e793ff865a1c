/*
 * Maps drug-form API strings to enum values, with GENERIC as the fallback.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

/**
 * @property value  API value of the drug form
 */
enum class FHIRMedicationDrugFormEnum(val value: String) {
    CAPSULE("capsule"),
    CREAM("cream"),
    DROPS("drops"),
    GENERIC("generic"),
    INHALER("inhaler"),
    LIQUID("liquid"),
    PATCH("patch"),
    SPRAY("spray"),
    SYRINGE("syringe"),
    TABLET("tablet"),
    VIAL("vial");

    companion object {
        fun fromValue(value: String): FHIRMedicationDrugFormEnum {
            // The match is exact and case-sensitive, so "Tablet" or any unknown string yields
            // GENERIC.
            return values().firstOrNull { it.value == value } ?: GENERIC
        }
    }
}
