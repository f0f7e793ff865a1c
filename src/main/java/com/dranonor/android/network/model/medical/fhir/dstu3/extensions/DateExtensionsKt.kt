/*
 * Turns FHIR date-time values into display strings using shared formatting helpers and string
 * resources, and picks a date or time format spec for a raw string by comparing lengths.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import android.content.Context
import com.dranonor.android.R
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.TimeType
import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import app.common.formatDate
import app.common.formatDateAndTime
import app.common.formatDateTime
import app.util2.formatString

/**
 * @return the date formatted with date only if the current date.type is date only, otherwise it returns the date
 * formatted with date and time
 */
fun FHIRCBDateTime.formatDate(ctx: Context): String = if (type.isDateOnly())
    date.formatDate(ctx) as String
else date.formatDateAndTime(ctx) as String

/**
 * A null receiver does not throw: the not_available text goes into the same date_time_format
 * template, so the output keeps its shape.
 */
fun FHIRCBDateTime?.formatDateTime(ctx: Context, timezone: String?): String =
    this?.let {
        ctx.formatString(R.string.date_time_format, it.date.formatDateTime(ctx, timezone))
    } ?: ctx.formatString(R.string.date_time_format, ctx.getString(R.string.not_available))

/**
 * Only length is compared, so the first spec in enum order whose example has as many characters as
 * the input wins; null date or no match gives null.
 */
fun findDateFormat(date: String?, type: FormatEnumType): DateFormatSpec? {
    date ?: return null
    return when (type) {
        FormatEnumType.DATE_TYPE -> DateType.values()
        FormatEnumType.TIME_TYPE -> TimeType.values()

    }.firstOrNull { date.length == it.example.length }
}

/**
 * Every other DateType counts as carrying a time, so formatDate above uses formatDateAndTime for
 * it.
 */
fun DateType.isDateOnly(): Boolean = this == DateType.DATE_FULL || this == DateType.DATE_YEAR || this == DateType.DATE_YEAR_MONTH
