/*
 * Converts FHIR instants between JSON strings and FhirInstant, handling only types that are not
 * date-only. fromJson and toJson hand off to the base class.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import com.dranonor.android.utils.general.DateFormatter
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.ParseException
import java.util.Date

class FHIRCBInstantAdapter : FhirTypeAdapter<FhirInstant>() {

    override fun supportsType(type: FhirDataType): Boolean {
        return !(type as DateType).isDateOnly
    }

    @Throws(ParseException::class)
    override fun parse(date: String, type: FhirDataType): FhirInstant {
        val formatter = DateFormatter.formatterFor(type.format)
        val result = formatter.parse(date)
        // A null parse result becomes the current time, and the type is not kept in the result.
        return FhirInstant(result ?: Date())
    }

    @FromJson
    @Throws(ParseException::class)
    internal fun fromJson(date: String): FhirInstant {
        return super.fromJsonValue(date)
    }

    @ToJson
    internal fun toJson(date: FhirInstant?): String? {
        // Output always uses the format of DateType.DATETIME_FULL, whatever format the value was
        // parsed with, and null in gives null out.
        return if (date != null) {
            toJsonValue(
        DateFormatter.formatterFor(DateType.DATETIME_FULL.format).format(
          date.date,
        ),
            )
        } else {
            null
        }
    }
}
