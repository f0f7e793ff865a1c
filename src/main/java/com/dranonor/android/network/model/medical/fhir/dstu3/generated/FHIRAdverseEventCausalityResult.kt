package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *
 *
 * Values: result1,result2
 */
@Suppress("EnumEntryName") enum class FHIRAdverseEventCausalityResult { @Json(name = "result1") RESULT1, @Json(name = "result2") RESULT2 }
