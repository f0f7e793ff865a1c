package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *
 *
 * Values: method1,method2
 */
@Suppress("EnumEntryName") enum class FHIRAdverseEventCausalityMethod { @Json(name = "method1") METHOD1, @Json(name = "method2") METHOD2 }
