package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import app.common.DateFormatter
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import dates.DateFormatSpec
import dates.FHIRCBDate
import java.util.Date

class FHIRCBDateAdapter : AbstractDateParser<FHIRCBDate>() {

    /**
     * Accepts only date-only patterns; the cast throws for any DateFormatSpec that is not a
     * DateType.
     */
    override fun isSupported(type: DateFormatSpec): Boolean {
        return isDateOnly(type as DateType)
    }

    override fun parseAs(date: String, type: DateFormatSpec): FHIRCBDate {
        return FHIRCBDate(
            DateFormatter.forPattern(type.format).parse(date) ?: Date(),
            type as DateType
        )
    }

    @FromJson
    internal fun fromJson(date: String): FHIRCBDate {
        return super.parse2(date)
    }

    @ToJson
    internal fun toJson(date: FHIRCBDate?): String? {
        // Writes the value back in the pattern it was parsed with; a null date or type gives null.
        return date?.type?.format?.let {
            DateFormatter.forPattern(it).format(date.date).normalizeOffset()
        }
    }
}
