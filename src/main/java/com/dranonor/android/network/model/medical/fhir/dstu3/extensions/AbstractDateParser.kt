/*
 * Parses FHIR date strings into a subclass-chosen type T, after rewriting a trailing "Z" or
 * "+hh:mm" offset into the compact "+hhmm" form. parse2 finds a DateFormatSpec for the rewritten
 * text using defaultType, asks isSupported, and only then calls parseAs, so subclasses only decide
 * which formats they accept and how to convert them.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.extensions

import com.dranonor.android.network.model.medical.fhir.dstu3.base.DateFormatSpec
import java.text.ParseException

abstract class AbstractDateParser<T> {
    open val defaultType = FormatEnumType.DATE_TYPE
    private val colonOffsetRegex = Regex("^([+\\-])\\d{2}:\\d{2}$")
    private val compactOffsetRegex = Regex("^([+\\-])\\d{4}$")

    abstract fun isSupported(type: DateFormatSpec): Boolean

    @Throws(ParseException::class)
    abstract fun parseAs(date: String, type: DateFormatSpec): T

    /**
     * Reverses parse2's offset rewrite: "10:00+0530" becomes "10:00+05:30", while text of five
     * characters or fewer, or text without a trailing compact offset, comes back unchanged.
     */
    fun String?.normalizeOffset(): String? {
        val date = this
        date?.let {
            if (date.length > 5 && compactOffsetRegex.matches(date.takeLast(5))) {
                val utcOffset = date.substring(0, date.length - 2)
                val tzOffset = date.substring(date.length - 2)
                return "$utcOffset:$tzOffset"
            }
        }
        return date
    }

    @Throws(ParseException::class)
    open fun parse2(date: String?): T? {
        // A null input gives null, as does a string with no matching format or a format that
        // isSupported rejects.
        date ?: return null

        var updateStr = if (date.startsWith("-", true).not()) date else
            date.substring(1)
        if (date.contains("Z")) {
            updateStr = "${date.removeSuffix("Z")}+0000"
        }

        // "+hh:mm" offsets are turned into the compact "+hhmm" form
        if (updateStr.length > 6 && colonOffsetRegex.matches(updateStr.takeLast(6))) {
            updateStr =
                updateStr.removeRange(updateStr.lastIndexOf(":"), 1 + updateStr.lastIndexOf(":")).toString()
        }
        val parseFormat = (findDateFormat(updateStr, defaultType) ?: return null)
        return if (isSupported(parseFormat).not()) null else parseAs(updateStr, parseFormat)
    }
}
