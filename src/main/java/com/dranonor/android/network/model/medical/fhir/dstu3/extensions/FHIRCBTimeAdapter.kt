/*
 * Converts between JSON strings and FHIRCBTime for Moshi, setting defaultType to TIME_TYPE and
 * accepting every spec in isSupported. Parsed values keep only the Date, so toJson always formats
 * with TIME_FORMAT at whole seconds and returns null for a null value. When parse returns null,
 * the current time is used instead.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import app.common.formatterForPattern
import com.dranonor.android.network.model.medical.fhir.dstu3.base.TimeType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBTime
import java.util.Date

class FHIRCBTimeAdapter : AbstractDateParser<FHIRCBTime>() {

    override val defaultType = FormatEnumType.TIME_TYPE

    override fun isSupported(type: DateFormatSpec): Boolean {
        return true
    }

    override fun parseAs(date: String, type: DateFormatSpec): FHIRCBTime {
        return FHIRCBTime(type.format.formatterForPattern().parse(date) ?: Date())
    }

    @FromJson
    internal fun fromJson(date: String): FHIRCBTime? {
        return super.parse2(date)
    }

    @ToJson
    internal fun toJson(date: FHIRCBTime?): String? {
        if (date == null) {
            return null
        }
        return TimeType.TIME_FORMAT.format.formatterForPattern().format(date.date).normalizeOffset()
    }
}
