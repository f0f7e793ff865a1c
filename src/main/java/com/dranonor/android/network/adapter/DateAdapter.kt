package com.dranonor.android.network.adapter

import app.common.DateFormatter
import com.dranonor.android.AppConstants
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import app.util2.Logger
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

/**
 * Moshi adapter that parses and formats dates for the API.
 *
 * The format used for parsing is picked by the length of the date string:
 *
 * 1. yyyy-MM-dd - date only
 * 1. yyyy-MM-dd'T'HH:mm:ssZ - datetime with timezone offset
 * 1. yyyy-MM-dd'T'HH:mm:ss - datetime without offset and milliseconds
 * 1. yyyy-MM-dd'T'HH:mm:ss.SSS - datetime with milliseconds, used for any other length
 */
open class DateAdapter {

    /**
     * Open so subclasses can fix the zone used for local date-time parsing and formatting.
     */
    protected open val timeZone: TimeZone = TimeZone.getDefault()

    /**
     * Parses dates with timezone offset, skipping the ones that cannot be parsed.
     *
     * @param dates The dates to parse
     *
     * @return The parsed dates
     */
    @JsonArrayTzDateTime @FromJson
    fun fromJsonArrayTzDateTime(dates: Array<String>): Array<Date> {
        // Unparseable entries are dropped, so the result may be shorter than the input.
        val result = ArrayList<Date>()
        for (date in dates) {
            val tmp = parseDate(date, null)
            if(tmp != null) {
                result.add(tmp)
            }
        }
        return result.toTypedArray()
    }

    /**
     * Parses the date in the UTC timezone.
     *
     * @param date The date to parse
     *
     * @return The parsed date or null
     */
    @JsonLocalDate @FromJson
    fun fromJsonLocalDate(date: String): Date? {
        return parseDate(date, AppConstants.utcTimeZone)
    }

    /**
     * Parses the date in the adapter's timezone.
     *
     * @param date The date to parse
     *
     * @return The parsed date or null
     */
    @JsonLocalDateTime @FromJson
    fun fromJsonLocalDateTime(date: String): Date? {
        return parseDate(date, timeZone)
    }

    /**
     * Parses the date without setting a timezone on the parser.
     *
     * @param date The date to parse
     *
     * @return The parsed date or null
     */
    @JsonTzDateTime @FromJson
    fun fromJsonPlatform(date: String): Date? {
        return parseDate(date, null)
    }

    /**
     * Parses the date in the UTC timezone.
     *
     * @param date The date to parse
     *
     * @return The parsed date or null
     */
    @JsonUtcDateTime @FromJson
    fun fromJsonUtcDateTime(date: String): Date? {
        return parseDate(date, AppConstants.utcTimeZone)
    }

    /**
     * Formats the dates as yyyy-MM-dd'T'HH:mm:ssZ.
     *
     * @param dates The dates to format
     *
     * @return The formatted dates
     */
    @ToJson
    fun toJsonArrayTzDateTime(@JsonArrayTzDateTime dates: Array<Date>): Array<String> {
        val result = ArrayList<String>()
        for (date in dates) {
            // A new formatter is created per element because DateFormat instances are not
            // thread-safe.
            val tmp = DateFormatter.createFormat(Format.FORMAT_WITH_TZ.pattern).format(date)
            if(tmp != null) {
                result.add(tmp)
            }
        }
        return result.toTypedArray()
    }

    /**
     * Formats the date as yyyy-MM-dd.
     *
     * @param date The date to format
     *
     * @return The formatted date or null
     */
    @ToJson
    fun toJsonLocalDate(@JsonLocalDate date: Date?): String? {
        return if (date != null) DateFormatter.createFormat(Format.FORMAT_DATE_ONLY.pattern).format(date) else null
    }

    /**
     * Formats the date as yyyy-MM-dd'T'HH:mm:ss.SSS in the adapter's timezone.
     *
     * @param date The date to format
     *
     * @return The formatted date or null
     */
    @ToJson
    fun toJsonLocalDateTime(@JsonLocalDateTime date: Date?): String? {
        return if (date != null) DateFormatter.createFormatWithZoneId(Format.FORMAT_NO_TZ.pattern, timeZone.id).format(date) else null
    }

    /**
     * Formats the date as yyyy-MM-dd'T'HH:mm:ssZ with a colon in the offset, e.g. +01:00.
     *
     * @param date The date to format
     *
     * @return The formatted date or null
     */
    @ToJson
    fun toJsonPlatform(@JsonTzDateTime date: Date?): String? {
        // Null dates serialize as JSON null.
        if (date != null) {
            var dateAsString = DateFormatter.createFormat(Format.FORMAT_WITH_TZ.pattern).format(date)
            // Takes the last five characters as the offset, e.g. "2020-01-02T03:04:05+0100" gives
            // "+0100", which becomes "+01:00".
            val tz = dateAsString.substring(dateAsString.length - 5)
            val tzSub = tz.substring(0, 3)+":"+tz.substring(3)
            // replace swaps every occurrence of the offset text, not only the trailing one.
            dateAsString = dateAsString.replace(tz, tzSub)
            return dateAsString
        }
        return null
    }

    /**
     * Formats the date as yyyy-MM-dd'T'HH:mm:ss.SSS.
     *
     * @param date The date to format
     *
     * @return The formatted date or null
     */
    @ToJson
    fun toJsonUtcDateTime(@JsonUtcDateTime date: Date?): String? {
        return if (date != null) DateFormatter.createFormat(Format.FORMAT_NO_TZ.pattern).format(date) else null
    }

    /**
     * Date formats used by the API, identified by the length of the date string.
     */
    private enum class Format constructor(val pattern: String, val length: Int) {

        /**
         * Lengths match sample strings: "2020-01-02" is 10, "2020-01-02T03:04:05+01:00" is 25,
         * "2020-01-02T03:04:05" is 19.
         */
        FORMAT_DATE_ONLY("yyyy-MM-dd", 10),
        FORMAT_WITH_TZ("yyyy-MM-dd'T'HH:mm:ssZ", 25),
        /**
         * Length -1 never matches, so this format is the fallback for every unlisted length.
         */
        FORMAT_NO_TZ("yyyy-MM-dd'T'HH:mm:ss.SSS", -1),
        BUGGED_FORMAT_NO_TZ("yyyy-MM-dd'T'HH:mm:ss", 19);

        companion object {
            /**
             * Matching is by string length only, so a 25-character string without an offset still
             * picks the offset format and fails to parse.
             */
            fun forLength(length: Int): Format {
                if (length == Format.FORMAT_DATE_ONLY.length) {
                    return Format.FORMAT_DATE_ONLY
                }
                if (length == Format.FORMAT_WITH_TZ.length) {
                    return Format.FORMAT_WITH_TZ
                }
                return if (length == Format.BUGGED_FORMAT_NO_TZ.length) {
                    Format.BUGGED_FORMAT_NO_TZ
                } else Format.FORMAT_NO_TZ
            }
        }
    }

    private companion object {

        /**
         * Parses the date string with the format matching its length. For dates with a
         * timezone offset the colon is removed from the offset before parsing.
         *
         * @param date The date string to parse
         * @param timezone The timezone to parse in, or null to not set one
         *
         * @return The parsed date or null if it cannot be parsed
         */
        private fun parseDate(date: String, timezone: TimeZone?): Date? {
            val dateFormat: DateFormat
            val format = Format.forLength(date.length)
            if (timezone != null) {
                dateFormat = DateFormatter.createFormatWithZone(format.pattern)
                dateFormat.timeZone = timezone
            } else {
                dateFormat = DateFormatter.createParser(format.pattern)
            }

            var result = date

            try {
                // Strips the colon from the last six characters, e.g. "+01:00" to "+0100", so the
                // Z pattern can read it.
                if(format == Format.FORMAT_WITH_TZ) {
                    val tz = result.substring(result.length - 6)
                    result = result.replace(tz, tz.replace(":", ""))
                }
                return dateFormat.parse(result)
            } catch (err: Exception) {
                Logger.e(err, "Unable to parse date")
            }

            return null
        }
    }
}
