package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2

enum class FHIRVisionBase {
    @b_2(name = "up")
    UP,

    @b_2(name = "down")
    DOWN,

    @b_2(name = "in")
    IN_VALUE,

    @b_2(name = "out")
    OUT,
}
