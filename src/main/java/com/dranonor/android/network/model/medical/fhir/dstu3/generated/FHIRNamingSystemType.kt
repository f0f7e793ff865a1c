/*
 * Lists the three naming system kinds, each bound to its lowercase JSON string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRNamingSystemType {
    @Json(name = "codesystem") CODESYSTEM,
    @Json(name = "identifier") IDENTIFIER,
    @Json(name = "root") ROOT
    }
