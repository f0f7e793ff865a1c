package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

// Types which are not concrete
enum class FHIRAbstractType {
    @Json(name = "Type") TYPE, // Base definition for all types defined in FHIR type system.
    @Json(name = "Any") ANY,
}
