/*
 * Converts date-only FHIR values between JSON strings and FhirDate, using the text format named by
 * the value's DateType. fromJson and toJson hand off to the base class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.utils.general.DateFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.util.Date

class FHIRCBDateAdapter : FhirTypeAdapter<FhirDate>() {

    override fun supportsType(type: FhirDataType): Boolean {
        // Accepts only date-only types, and a type that is not a DateType makes the cast throw.
        return (type as DateType).isDateOnly
    }

    @Throws(ParseException::class)
    override fun parse(date: String, type: FhirDataType): FhirDate {
        val formatter = DateFormatter.formatterFor(type.format)
        val result = formatter.parse(date)
        // If the formatter yields null, the current time stands in for the parsed date.
        return FhirDate(result ?: Date(), type as DateType)
    }

    @FromJson
    @Throws(ParseException::class)
    internal fun fromJson(date: String): FhirDate {
        return super.fromJsonValue(date)
    }

    @ToJson
    internal fun toJson(date: FhirDate?): String? {
        // Null is returned when the date, its type or the type's format is missing.
        if (date?.type?.format != null) {
            return toJsonValue(
        DateFormatter.formatterFor(date.type!!.format).format(
          date.date,
        ),
            )
        }

        return null
    }
}
