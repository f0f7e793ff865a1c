/*
 * Two clinical statuses of a condition, each with its API string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

enum class FHIRConditionClinicalStatus(val value: String) {
    ACTIVE("active"),
    RESOLVED("resolved"),
}
