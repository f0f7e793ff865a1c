/*
 * Renders a week schedule by formatting only today's entry through buildStatusText; the other days
 * are not used.
 */
package app.store

import android.content.Context
import android.text.Spannable
import com.dranonor.android.network.model.store.StoreWeekHours

fun buildWeekHoursText(hours: StoreWeekHours, context: Context, storeTimeZone: String?): Spannable {
	return buildStatusText(hours.today, context, storeTimeZone)
}
