/*
 * Converts FHIR time-of-day values between JSON strings and FhirTime, marking itself with
 * TIME_TYPE as its format kind. fromJson and toJson hand off to the base class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.utils.general.DateFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.util.Date

internal class FHIRCBTimeAdapter : FhirTypeAdapter<FhirTime>() {

    override val formatType = FormatEnumType.TIME_TYPE

    override fun supportsType(type: FhirDataType): Boolean {
        // Every type is accepted, so no input is turned away here.
        return true
    }

    @Throws(ParseException::class)
    override fun parse(date: String, type: FhirDataType): FhirTime {
        val formatter = DateFormatter.formatterFor(type.format)
        val result = formatter.parse(date)
        // A null parse result becomes the current time.
        return FhirTime(result ?: Date())
    }

    @FromJson
    @Throws(ParseException::class)
    internal fun fromJson(date: String): FhirTime {
        return super.fromJsonValue(date)
    }

    @ToJson
    internal fun toJson(date: FhirTime?): String? {
        // Writing ignores the type used for parsing and always uses the format of
        // TimeType.TIME_FORMAT, and null in gives null out.
        return if (date != null) {
            toJsonValue(
        DateFormatter.formatterFor(TimeType.TIME_FORMAT.format).format(
          date.date,
        ),
            )
        } else {
            null
        }
    }
}
