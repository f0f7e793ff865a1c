package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import json.Json

public enum class FHIRSubscriptionTag {
  @Json(name = "queued")
  QUEUED,
  @Json(name = "delivered")
  DELIVERED
}
