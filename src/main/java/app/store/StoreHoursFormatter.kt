/*
 * Builds the colour-highlighted status line for a store's hours today, with wording chosen by
 * status: open, closed, closed for a holiday, or open on a holiday. The open variants add the
 * closing time when it formats. The closed variants add when the store reopens and at what time.
 * Only the status words are coloured; the times keep the default colour.
 */
package app.store

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import app.common.formatRelativeDate
import app.util2.colorSubstring
import app.util2.formatString
import app.util2.isToday
import com.dranonor.android.ColorResources
import com.dranonor.android.StringResources
import com.dranonor.android.network.model.store.StoreHoursStatus
import com.dranonor.android.network.model.store.StoreHoursToday
import com.dranonor.android.utils.general.FormattingType
import java.time.Instant

fun buildStatusText(today: StoreHoursToday, context: Context, storeTimeZone: String?): Spannable {
	val separator = context.getString(StringResources.storeHoursSeparator)
	// The when has no else branch, so adding a status value requires a new branch here.
	return when (today.status) {
		StoreHoursStatus.Open -> {
			val textOpen = context.getString(StringResources.storeHoursOpen)
			val openTime = today.formatEndDate(context, storeTimeZone)
			val textOpenTimes = context.formatString(StringResources.storeHoursOpenTimes, openTime)

			// The formatted times text is only used when openTime is non-null; otherwise just the
			// open label shows.
			val text = if (openTime != null) {
				"$textOpen $separator $textOpenTimes"
			} else textOpen

			SpannableString(text)
		}
		StoreHoursStatus.Closed -> {
			val textClosed = context.getString(StringResources.storeHoursClosed)
			val startDate = today.startDate

			// True only when the start is later today. Example: at 7:00 with a start of 9:00
			// today, the start date is shown. At 22:00 the start has passed, so the next start
			// date is used.
			val isStoreClosedToday = startDate != null &&
					startDate.isToday(storeTimeZone) && Instant.now().isBefore(startDate.toInstant())

			val savedDate =
				if (isStoreClosedToday)
					today.startDate.formatRelativeDate(context, FormattingType.MIDDLE_OF_SENTENCE, storeTimeZone)
				else today.nextStartDate?.let {
					it.formatRelativeDate(context, FormattingType.MIDDLE_OF_SENTENCE, storeTimeZone)
				}

			// formatDateTime receives the same flag that chose the date above.
			val bringBackTime = today.formatDateTime(context, storeTimeZone, isStoreClosedToday)
			val textClosedBringDate = context.formatString(StringResources.storeHoursClosedBringDate, savedDate, bringBackTime)
			// The reopening part appears only when both date and time format; otherwise only the
			// closed label shows.
			val text = if (savedDate != null && bringBackTime != null) {
				"$textClosed $separator $textClosedBringDate"
			} else textClosed

			// Only the closed label is coloured; the reopening part keeps the default colour.
			text.colorSubstring(textClosed, context.getColor(ColorResources.storeClosed))
		}
		StoreHoursStatus.ClosedHoliday -> {
			val textMomentarilyClosed = context.getString(StringResources.storeHoursMomentarilyClosed)
			val startDate = today.startDate

			// Same rule as the Closed branch: reopen later today versus the next start date.
			val isStoreClosedToday = startDate != null &&
					startDate.isToday(storeTimeZone) && Instant.now().isBefore(startDate.toInstant())

			val savedDate =
				if (isStoreClosedToday)
					today.startDate.formatRelativeDate(context, FormattingType.MIDDLE_OF_SENTENCE, storeTimeZone)
				else today.nextStartDate?.let {
					it.formatRelativeDate(context, FormattingType.MIDDLE_OF_SENTENCE, storeTimeZone)
				}

			val bringBackTime = today.formatDateTime(context, storeTimeZone, isStoreClosedToday)
			val textClosedBringDate = context.formatString(StringResources.storeHoursClosedBringDate, savedDate, bringBackTime)
			val text = if (savedDate != null && bringBackTime != null) {
				"$textMomentarilyClosed $separator $textClosedBringDate"
			} else textMomentarilyClosed

			// Uses the holiday-closure colour instead of the plain closed colour.
			text.colorSubstring(textMomentarilyClosed, context.getColor(ColorResources.storeClosedHoliday))
		}
		StoreHoursStatus.OpenHoliday -> {
			val textOpen = context.getString(StringResources.storeHoursOpen)
			val textHoliday = context.getString(StringResources.storeHoursHoliday)
			val openTime = today.formatEndDate(context, storeTimeZone)
			val textOpenTimes = context.formatString(StringResources.storeHoursOpenTimes, openTime)

			val text = when {
				openTime != null -> "$textOpen $separator $textHoliday $separator $textOpenTimes"
				else -> "$textOpen $separator $textHoliday"
			}

			// The colour covers the open and holiday words and the separator between them, not the
			// closing time.
			val formatted = text.colorSubstring("$textOpen $separator $textHoliday", context.getColor(ColorResources.storeOpenHoliday))

			formatted
		}
	}
}
