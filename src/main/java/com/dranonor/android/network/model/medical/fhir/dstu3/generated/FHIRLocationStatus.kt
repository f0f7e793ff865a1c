/*
 * Defines three location status constants; their @Json names are the lowercase strings Moshi reads
 * and writes.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRLocationStatus {
    @Json(name = "active")
    ACTIVE,
    @Json(name = "suspended")
    SUSPENDED,
    @Json(name = "inactive")
    INACTIVE,
    }
