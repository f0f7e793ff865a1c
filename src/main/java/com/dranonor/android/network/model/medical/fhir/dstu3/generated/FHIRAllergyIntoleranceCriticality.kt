/*
 * Three criticality levels. Moshi maps the hyphenated JSON value "unable-to-assess" onto
 * UNABLE_TO_ASSESS.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceCriticality {

    @Json(name = "low")
    LOW,

    @Json(name = "high")
    HIGH,

    @Json(name = "unable-to-assess")
    UNABLE_TO_ASSESS,

}
