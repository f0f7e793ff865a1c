/*
 * Drug form values whose @Json names match their value strings, so Moshi and findByValue map the
 * same lowercase text.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.squareup.moshi.Json

enum class FHIRMedicationDrugFormEnum(val value: String) {
    @Json(name = "capsule")
    CAPSULE("capsule"),
    @Json(name = "cream")
    CREAM("cream"),
    @Json(name = "drops")
    DROPS("drops"),
    @Json(name = "generic")
    GENERIC("generic"),
    @Json(name = "inhaler")
    INHALER("inhaler"),
    @Json(name = "liquid")
    LIQUID("liquid"),
    @Json(name = "patch")
    PATCH("patch"),
    @Json(name = "spray")
    SPRAY("spray"),
    @Json(name = "syringe")
    SYRINGE("syringe"),
    @Json(name = "tablet")
    TABLET("tablet"),
    @Json(name = "vial")
    VIAL("vial");

    companion object {
        /**
         * Scans every entry and compares value exactly, so an unknown or differently cased string
         * returns GENERIC instead of failing.
         */
        fun findByValue(s: String): FHIRMedicationDrugFormEnum {
            values().forEach { if (it.value == s) return it }
            return GENERIC
        }
    }
}
