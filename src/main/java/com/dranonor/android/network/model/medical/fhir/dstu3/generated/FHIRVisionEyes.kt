package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

enum class FHIRVisionEyes {
    @b_2(name = "right")
    RIGHT,

    @b_2(name = "left")
    LEFT,
}
