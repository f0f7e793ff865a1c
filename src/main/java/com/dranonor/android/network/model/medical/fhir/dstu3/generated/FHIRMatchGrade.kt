package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

/**
 * CERTAINLY_NOT travels as "certainly-not", so the hyphenated string must be kept when renaming.
 */
enum class FHIRMatchGrade {
    @b_2(name = "certain")
    CERTAIN,
    @b_2(name = "probable")
    PROBABLE,
    @b_2(name = "possible")
    POSSIBLE,
    @b_2(name = "certainly-not")
    CERTAINLY_NOT,
    }
