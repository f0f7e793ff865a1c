/*
 * Four allergy categories, which Moshi reads and writes as the lowercase strings given in each
 * @Json annotation.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRAllergyIntoleranceCategory {

    @Json(name = "food")
    FOOD,

    @Json(name = "medication")
    MEDICATION,

    @Json(name = "environment")
    ENVIRONMENT,

    @Json(name = "biologic")
    BIOLOGIC,

}
