/*
 * Maps seven lowercase JSON strings for how a name is used to uppercase constants via @Json, so
 * the JSON values and Kotlin names differ in case.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

@Suppress("EnumEntryName")
enum class FHIRNameUse {
    @Json(name = "usual")
    USUAL,
    @Json(name = "official")
    OFFICIAL,
    @Json(name = "temp")
    TEMP,
    @Json(name = "nickname")
    NICKNAME,
    @Json(name = "anonymous")
    ANONYMOUS,
    @Json(name = "old")
    OLD,
    @Json(name = "maiden")
    MAIDEN,
}
