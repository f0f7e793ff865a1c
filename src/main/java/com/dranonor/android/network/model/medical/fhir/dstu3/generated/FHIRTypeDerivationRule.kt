/*
 * Two constants, which Moshi serializes under their lowercase @Json names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRTypeDerivationRule {
    @Json(name = "specialization") SPECIALIZATION,
    @Json(name = "constraint") CONSTRAINT
}
