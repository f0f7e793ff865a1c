package com.dranonor.android

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

/**
 * Maps a province's full code to the enum and back; an unknown code reads as null.
 */
class CanadianProvinceAdapter {

    @FromJson
    fun fromJson(value: String?): CanadianProvinces? = CanadianProvinces.fromValue(value)

    @ToJson
    fun toJson(province: CanadianProvinces): String = province.fullCode
}
