/*
 * Converts between JSON strings and FHIRCBDateTime for Moshi in the same way as the date-only
 * adapter, except that isSupported accepts every spec. Values keep their DateType, so toJson
 * writes them back with that pattern after normalizeOffset, and returns null when the value or its
 * type is null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import app.common.formatterForPattern
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.util.Date

class FHIRCBDateTimeAdapter : AbstractDateParser<FHIRCBDateTime>() {

    override fun isSupported(type: DateFormatSpec): Boolean {
        return true
    }

    override fun parseAs(date: String, type: DateFormatSpec): FHIRCBDateTime {
        // The current time is used if parse returns null.
        return FHIRCBDateTime(
            type.format.formatterForPattern().parse(date) ?: Date(),
            type as DateType
        )
    }

    @FromJson
    internal fun fromJson(date: String): FHIRCBDateTime? {
        return super.parse2(date)
    }

    @ToJson
    internal fun toJson(date: FHIRCBDateTime?): String? {
        return date?.type?.format?.let {
            it.formatterForPattern().format(date.date).normalizeOffset()
        }
    }
}
