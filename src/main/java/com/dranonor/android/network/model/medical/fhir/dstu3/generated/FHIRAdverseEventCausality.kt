package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *
 *
 * Values: causality1,causality2
 */
@Suppress("EnumEntryName") enum class FHIRAdverseEventCausality { @Json(name = "causality1") CAUSALITY1, @Json(name = "causality2") CAUSALITY2 }
