/*
 * Two data-usage codes, whose @Json names carry the hyphenated strings Moshi reads and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRMeasureDataUsage {
    @Json(name = "supplemental-data")
    SUPPLEMENTAL_DATA,
    @Json(name = "risk-adjustment-factor")
    RISK_ADJUSTMENT_FACTOR,
    }
