/*
 * Turns dates into display text in the app locale and builds SimpleDateFormat instances. Four
 * String extensions each keep their own DateFormatCache map, keyed by pattern or by pattern plus
 * zone, so repeat calls return the same shared formatter object. The Date extensions pick a
 * relative label (today, yesterday, this week) or a localized pattern through those getters, with
 * an optional zone ID. DateFormatter at the end offers uncached builders and forwards named calls
 * to the extensions.
 */
package app.common

import android.content.Context
import app.util2.formatPattern
import app.util2.isSameWeek
import app.util2.isTomorrow
import app.util2.isToday
import app.util2.isYesterday
import app.util2.toCalendar
import com.dranonor.android.AppConstants
import com.dranonor.android.StringResources
import com.dranonor.android.utils.general.DateType
import com.dranonor.android.utils.general.FormattingType
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A null timezone leaves the formatter's zone as it is. Otherwise TimeZone.getTimeZone is applied,
 * which yields GMT for an ID it does not recognize.
 */
private fun DateFormat.applyTimeZone(timezone: String?) = apply {
    timezone?.let {
        timeZone = TimeZone.getTimeZone(timezone)
    }
}

private fun SimpleDateFormat.applyTimeZone(timezone: String?) = apply {
    timezone?.let {
        timeZone = TimeZone.getTimeZone(timezone)
    }
}

fun String.getLocalizedFormatter(
    context: Context,
    timezone: String? = null
): SimpleDateFormat {
    // Pattern "EEEE" with zone "UTC" gives the key "EEEE-UTC", and with no zone the key is the
    // bare pattern. The locale is not part of the key, so a cached formatter keeps the locale it
    // was built with.
    val key = timezone?.let { "%s-%s".format(this, timezone) } ?: this
    return DateFormatCache.dateFormatsA.getOrPut(key) {
        SimpleDateFormat(this, context.getAppLocale()).applyTimeZone(timezone)
    }
}

fun String.getZonedFormatter(
    timeZone: String? = null
): SimpleDateFormat {
    // Keyed like getLocalizedFormatter but kept in a separate map and built with Locale.ROOT, so a
    // pattern used in both places gets two distinct formatters.
    val key = timeZone?.let { "%s-%s".format(this, it) } ?: this
    return DateFormatCache.dateFormatsD.getOrPut(key) {
        SimpleDateFormat(this, Locale.ROOT).applyTimeZone(timeZone)
    }
}

fun String.getPatternFormatter(): SimpleDateFormat {
    // No zone is set, so the cached formatter keeps the default zone from the moment it was first
    // built.
    return DateFormatCache.dateFormatsC.getOrPut(this) {
        SimpleDateFormat(this, Locale.ROOT)
    }
}

fun String.formatterForPattern(): SimpleDateFormat {
    return DateFormatCache.dateFormatsB.getOrPut(this) {
        // The zone is forced to UTC once at creation. The instance is cached and shared, so
        // callers must not change its zone.
        val formatter = SimpleDateFormat(this, Locale.ROOT)
        formatter.timeZone = AppConstants.utcTimeZone
        formatter
    }
}

fun Date.formatWithPattern(format: String, locale: Locale = Locale.getDefault()): String {
    // Builds a new formatter on every call, with no caching, and always in UTC whatever the device
    // zone.
    val formatter = SimpleDateFormat(format, locale)
    formatter.timeZone = AppConstants.utcTimeZone
    return formatter.format(this)
}

/**
 * Milliseconds from this date's calendar time to the current time. The result is negative when
 * the date is later.
 */
fun Date.millisSinceMidnight(): Long {
    return System.currentTimeMillis() - this.toCalendar().timeInMillis
}

fun Date?.formatRelativeDate(
    ctx: Context,
    formattingType: FormattingType? = null,
    timezone: String? = null
): String? {
    // Each branch records which kind of text it produced so capitalizeForType can decide whether
    // lowercasing applies. The checks run in order, so a date that passes an earlier check is
    // never tested by a later one.
    var dateType = DateType.GENERIC
    // A null date returns null at once through the elvis and skips capitalization. Capitalization
    // runs only when formattingType is given.
    return (this?.let { date ->
        when {
            date.isToday(timezone) -> {
                dateType = DateType.TODAY
                ctx.getString(StringResources.today)
            }
            date.isYesterday(timezone) -> {
                dateType = DateType.YESTERDAY
                ctx.getString(StringResources.yesterday)
            }
            date.isTomorrow(timezone) -> {
                dateType = DateType.TOMORROW
                ctx.getString(StringResources.tomorrow)
            }
            date.isSameWeek(timezone) -> {
                dateType = DateType.THIS_WEEK
                ctx.getString(StringResources.thisWeekDateFormat).getLocalizedFormatter(ctx, timezone)
                    .format(date)
            }
            else -> {
                dateType = DateType.GENERIC
                ctx.getString(StringResources.genericDateFormat).getLocalizedFormatter(ctx, timezone)
                    .format(date)
            }
        }
    } ?: return null).let { if (formattingType != null) it.capitalizeForType(dateType, formattingType) else it }
}

fun String?.capitalizeForType(dateType: DateType?, formattingType: FormattingType?): String? {
    // In mid-sentence or end-of-sentence position, formatted week-day and generic dates keep their
    // case, while the today, yesterday and tomorrow labels are lowercased. For example, a label
    // such as "Today" becomes "today".
    val dateDoesntChange = listOf(DateType.THIS_WEEK, DateType.GENERIC).contains(dateType)
    return when (formattingType) {
        FormattingType.BEGINNING_OF_SENTENCE -> {
            // Uppercases only the first character, using ROOT rules, and keeps the rest unchanged.
            return listOf(
                this?.substring(0, 1)?.uppercase(Locale.ROOT),
                this?.substring(1)
            ).joinToString("")
        }
        FormattingType.MIDDLE_OF_SENTENCE, FormattingType.END_OF_SENTENCE -> {
            if (dateDoesntChange) this else this?.lowercase(Locale.ROOT)
        }
        // A null formattingType gives null, not the unchanged text.
        null -> null
    }
}

fun Date?.formatDateTime(ctx: Context?, timeZone: String? = null): String? {
    if (this != null && ctx != null) {
        // This has no tomorrow branch, so a date for tomorrow is handled by the same-week check or
        // the generic pattern.
        val date_relative = ctx.getString(StringResources.today)
        val date_relatiave_past = ctx.getString(StringResources.yesterday)
        val format = ctx.getString(StringResources.dateTimeFormat)
        // Uses the short time style in the app locale. formatPattern then fills the dateTimeFormat
        // resource with the day part and this time.
        val timeFormat =
            DateFormat.getTimeInstance(DateFormat.SHORT, ctx.getAppLocale()).applyTimeZone(timeZone)
        return when {
            this.isToday(timeZone) -> {
                formatPattern(format, date_relative, timeFormat.format(this))
            }
            this.isYesterday(timeZone) -> {
                formatPattern(format, date_relatiave_past, timeFormat.format(this))
            }
            this.isSameWeek(timeZone) -> {
                formatPattern(
                    format,
                    ctx.getString(StringResources.thisWeekDateFormat).getLocalizedFormatter(ctx, timeZone)
                        .format(this),
                    timeFormat.format(this)
                )
            }
            else -> {
                formatPattern(
                    format,
                    ctx.getString(StringResources.genericDateFormat).getLocalizedFormatter(ctx, timeZone)
                        .format(this),
                    timeFormat.format(this)
                )
            }
        }
    }
    // Reached when either the date or the context is null.
    return null
}


/**
 * Both halves come from formatDate and formatTime, so a null date passes null for both into the
 * pair resource.
 */
fun Date?.formatDateAndTime(ctx: Context, timezone: String? = null) = String.format(
    Locale.ROOT,
    ctx.getString(StringResources.pairFormat),
    formatDate(ctx, timezone),
    formatTime(ctx, timezone)
)

fun Date?.formatDate(ctx: Context, timeZone: String? = null): String? =
    (this?.let {
        DateFormat.getDateInstance(DateFormat.MEDIUM, ctx.getAppLocale()).applyTimeZone(timeZone).format(it)
    })

fun Date?.formatDateSpan(ctx: Context, to: Date, timezone: String? = null) = String.format(
    Locale.ROOT,
    ctx.getString(StringResources.pairFormat),
    formatDate(ctx, timezone),
    to.formatDate(ctx, timezone)
)

fun Date?.formatTime(ctx: Context, timeZone: String? = null): String? =
    (this?.let {
        DateFormat.getTimeInstance(DateFormat.SHORT, ctx.getAppLocale())
            .applyTimeZone(timeZone)
            .format(it)
    })

fun Date?.formatShortDate(ctx: Context): String? =
    (this?.let { DateFormat.getDateInstance(DateFormat.SHORT, ctx.getAppLocale()).format(it) })

fun Date?.formatTimeOnly(ctx: Context, timeZone: String?): String? {
    return if (this != null) {
        DateFormat.getTimeInstance(DateFormat.SHORT, ctx.getAppLocale())
            .applyTimeZone(timeZone).format(this)
    } else {
        null
    }
}

/**
 * Compares the year first, then the month, using calendars in the default zone. Each case formats
 * both ends and joins them through the pair resource.
 */
fun Date.formatDateRange(ctx: Context, endDate: Date): String {
    val replaceString = ctx.getString(StringResources.dayFormat)
    val fullString = ctx.getString(StringResources.fullDateFormat)
    val replaceMonthString = ctx.getString(StringResources.monthDayFormat)

    val calStart = Calendar.getInstance()
    calStart.time = this

    val calEnd = Calendar.getInstance()
    calEnd.time = endDate

    val monthStart = calStart[Calendar.MONTH]
    val yearStart = calStart[Calendar.YEAR]
    val monthEnd = calEnd[Calendar.MONTH]
    val yearEnd = calEnd[Calendar.YEAR]

    return when {
        yearStart != yearEnd -> {
            return String.format(
                Locale.ROOT,
                ctx.getString(StringResources.pairFormat),
                fullString.getLocalizedFormatter(ctx).format(this),
                fullString.getLocalizedFormatter(ctx).format(endDate)
            )
        }
        monthStart != monthEnd -> {
            return String.format(
                Locale.ROOT,
                ctx.getString(StringResources.pairFormat),
                replaceMonthString.getLocalizedFormatter(ctx).format(this),
                replaceMonthString.getLocalizedFormatter(ctx).format(endDate)
            )
        }
        // Within one month, if the month-day pattern contains the day pattern, the start shows
        // month and day and the end shows only the day. Otherwise the day pattern goes first and
        // the month-day pattern second.
        replaceMonthString.contains(replaceString) -> {
            return String.format(
                Locale.ROOT,
                ctx.getString(StringResources.pairFormat),
                replaceMonthString.getLocalizedFormatter(ctx).format(this),
                replaceString.getLocalizedFormatter(ctx).format(endDate)
            )
        }
        else -> {
            return String.format(
                Locale.ROOT,
                ctx.getString(StringResources.pairFormat),
                replaceString.getLocalizedFormatter(ctx).format(this),
                replaceMonthString.getLocalizedFormatter(ctx).format(endDate)
            )
        }
    }
}

/*
 * Returns the Calendar day-of-week numbers (1-7) in week order, starting with the
 * first day of the week for the app locale.
 */
fun getWeekDays(context: Context): List<Int> {
    val firstDay =
        Calendar.getInstance(context.getAppLocale()).firstDayOfWeek
    // Rotates 1..7 to start at firstDay. With Monday (2) first, index 0 gives ((0+1)%7)+1 = 2 and
    // index 6 gives ((6+1)%7)+1 = 1, which is Sunday.
    return (0..6).map {
        ((it + (firstDay - 1)) % 7) + 1
    }
}

/**
 * The calls that callers make on DateFormatter by name. Each create call makes a new formatter
 * (ROOT locale), since DateFormat instances are not thread-safe; the display calls hand on to the
 * functions above.
 */
object DateFormatter {
    fun create(pattern: String): SimpleDateFormat = SimpleDateFormat(pattern, Locale.ROOT)

    fun createUtc(pattern: String): SimpleDateFormat =
        create(pattern).apply { timeZone = AppConstants.utcTimeZone }

    fun createFormat(pattern: String): SimpleDateFormat = create(pattern)

    fun createParser(pattern: String): SimpleDateFormat = create(pattern)

    fun createFormatWithZone(pattern: String): SimpleDateFormat = create(pattern)

    /**
     * This is the only builder here that sets a zone. The zone-named builders above leave the
     * default zone.
     */
    fun createFormatWithZoneId(pattern: String, zoneId: String): SimpleDateFormat =
        create(pattern).applyTimeZone(zoneId)

    /**
     * Unlike the builders above, this returns the shared cached formatter in the app locale.
     */
    fun dateFormat(pattern: String, ctx: Context): SimpleDateFormat = pattern.getLocalizedFormatter(ctx)

    fun formatDate(date: Date?, ctx: Context): String? = date.formatDate(ctx)

    fun formatTime(date: Date?, ctx: Context): String? = date.formatTime(ctx)

    fun formatShortTime(date: Date?, ctx: Context): String? = date.formatTimeOnly(ctx, null)

    fun formatTransactionDate(date: Date?, ctx: Context): String? = date.formatDate(ctx)
}
