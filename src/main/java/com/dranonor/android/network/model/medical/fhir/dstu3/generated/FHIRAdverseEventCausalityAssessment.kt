package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 *
 *
 * Values: assess1,assess2
 */
@Suppress("EnumEntryName") enum class FHIRAdverseEventCausalityAssessment { @Json(name = "assess1") ASSESS1, @Json(name = "assess2") ASSESS2 }
