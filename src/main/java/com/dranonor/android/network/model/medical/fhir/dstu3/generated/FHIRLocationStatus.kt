package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * The JSON value of each constant is its lowercase name, not the Kotlin constant name.
 */
enum class FHIRLocationStatus {
    @b_2(name = "active")
    ACTIVE,
    @b_2(name = "suspended")
    SUSPENDED,
    @b_2(name = "inactive")
    INACTIVE,
    }
