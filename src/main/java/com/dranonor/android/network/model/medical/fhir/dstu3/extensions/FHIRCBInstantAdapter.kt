/*
 * Converts between JSON strings and FHIRCBInstant for Moshi. isSupported limits parsing to
 * DateType values that are not date-only, and the parsed value keeps only its Date, not the
 * pattern. toJson therefore always writes with DATETIME_FULL, which drops any fraction of a
 * second, and then applies normalizeOffset.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import app.common.formatterForPattern
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBInstant
import java.util.Date

class FHIRCBInstantAdapter : AbstractDateParser<FHIRCBInstant>() {

    override fun isSupported(type: DateFormatSpec): Boolean {
        return !(type as DateType).isDateOnly()
    }

    override fun parseAs(date: String, type: DateFormatSpec): FHIRCBInstant {
        return FHIRCBInstant(type.format.formatterForPattern().parse(date) ?: Date())
    }

    @FromJson
    internal fun fromJson(date: String): FHIRCBInstant? {
        return super.parse2(date)
    }

    @ToJson
    internal fun toJson(date: FHIRCBInstant?): String? {
        // A null value serializes to JSON null.
        if (date == null) {
            return null
        }
        return DateType.DATETIME_FULL.format.formatterForPattern().format(date.date).normalizeOffset()
    }
}
