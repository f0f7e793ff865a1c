/*
 * Lists the six group kinds, each bound through @Json to the lowercase string that Moshi reads and
 * writes for it.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRGroupType {
    @Json(name = "person")
    PERSON,
    @Json(name = "animal")
    ANIMAL,
    @Json(name = "practitioner")
    PRACTITIONER,
    @Json(name = "device")
    DEVICE,
    @Json(name = "medication")
    MEDICATION,
    @Json(name = "substance")
    SUBSTANCE
}
