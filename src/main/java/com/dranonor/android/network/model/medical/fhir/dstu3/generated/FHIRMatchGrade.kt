/*
 * Lists four match grades; Moshi maps CERTAINLY_NOT to and from the hyphenated "certainly-not".
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMatchGrade {
    @Json(name = "certain")
    CERTAIN,
    @Json(name = "probable")
    PROBABLE,
    @Json(name = "possible")
    POSSIBLE,
    @Json(name = "certainly-not")
    CERTAINLY_NOT,
    }
