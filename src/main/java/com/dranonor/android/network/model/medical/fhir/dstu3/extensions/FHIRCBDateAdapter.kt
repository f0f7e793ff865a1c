/*
 * Converts between JSON strings and FHIRCBDate for Moshi: fromJson reads through the inherited
 * parse2, and toJson formats with the pattern of the DateType kept in the value and then applies
 * normalizeOffset. Output therefore keeps the precision the value was read at.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import app.common.formatterForPattern
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDate
import java.util.Date

class FHIRCBDateAdapter : AbstractDateParser<FHIRCBDate>() {

    override fun isSupported(type: DateFormatSpec): Boolean {
        return (type as DateType).isDateOnly()
    }

    /**
     * If the formatter's parse returns null, the current time from Date() is used instead.
     */
    override fun parseAs(date: String, type: DateFormatSpec): FHIRCBDate {
        return FHIRCBDate(
            type.format.formatterForPattern().parse(date) ?: Date(),
            type as DateType
        )
    }

    @FromJson
    internal fun fromJson(date: String): FHIRCBDate? {
        return super.parse2(date)
    }

    @ToJson
    internal fun toJson(date: FHIRCBDate?): String? {
        return date?.type?.format?.let {
            it.formatterForPattern().format(date.date).normalizeOffset()
        }
    }
}
