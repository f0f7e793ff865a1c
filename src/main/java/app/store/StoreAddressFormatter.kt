/*
 * Turns a store record into user-facing actions and text: dialing its phone, a one-line address
 * and a multi-line hours summary. The hours text is driven by bit flags that pick which schedules
 * appear. It either collapses to the store schedule when that matches the pharmacy's, or stacks
 * one prefixed line per selected schedule, each rendered by buildWeekHoursText.
 */
package app.store

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import app.util2.isInPast
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.store.StoreHoursToday
import com.dranonor.android.network.model.store.StoreWeekHours

fun dialStore(store: Store, ctx: Context) {
	val phoneNumber = getPhoneNumber(store)
	// ACTION_DIAL only opens the dialer with the number filled in. A device with no handler throws
	// ActivityNotFoundException, which is logged instead of crashing.
	try {
		ctx.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
	} catch (ex: ActivityNotFoundException) {
		Anomaly.DEVICE_WITH_NO_PHONE_APP.log("Device has no sim card")
	}
}

/**
 * Null or empty city and province are skipped together with their comma. Example: address A, city
 * C, empty province and postal code P give "A, C, P".
 */
fun formatAddress(store: Store): String = StringBuilder().run {
	append(store.address)
	store.city?.let {
		if (it.isNotEmpty()) {
			append(", ${store.city}")
		}
	}
	store.provinceCode?.let {
		if (it.isNotEmpty()) {
			append(", ${store.provinceCode}")
		}
	}
	if (store.postalCode.isNotEmpty()) {
		append(", ${store.postalCode}")
	}
	toString()
}


// hoursFlags bits: 1 = compact when store and pharmacy hours match, 2 = store, 4 = post office, 8 = pharmacy
fun buildHoursText(store: Store, context: Context, hoursFlags: Int, forceDisplayCompactHours: Boolean = false): CharSequence? {
	// Bit 1 only permits the compact form; it is used only if today's store and pharmacy hours
	// match. Example: hoursFlags 10 (8+2) lacks bit 1, so pharmacy and store lines are listed
	// separately.
	val hoursSame = hoursFlags and 1 != 0 && hoursMatch(store.storeHours?.today, store.pharmacyHours?.today)
	val result = SpannableStringBuilder()

	val shouldDisplayCompactHours = hoursSame || forceDisplayCompactHours
	// The compact form shows only the store schedule. With no store hours the builder stays empty
	// and the result is null.
	if (shouldDisplayCompactHours) {
		val hours = store.storeHours?.let {
			buildWeekHoursText(it, context, store.timezone)
		}
		hours?.let { result.append(it) }
	} else {
		// Lines always appear in the order pharmacy, store, post office, whatever bit order the
		// flags use.
		appendHoursLine(context, result, store.pharmacyHours, store.timezone, 8, hoursFlags, StringResources.pharmacyHoursPrefix)
		appendHoursLine(context, result, store.storeHours, store.timezone, 2, hoursFlags, StringResources.storeHoursPrefix)
		appendHoursLine(context, result, store.postOfficeHours, store.timezone, 4, hoursFlags, StringResources.postOfficeHoursPrefix)
	}

	return if (result.isNotEmpty()) result else null
}

/**
 * Empty strings count as missing, so the pharmacy number wins when it is present, and two missing
 * numbers give null.
 */
fun getPhoneNumber(store: Store): String? {
	return if (store.pharmacyPhoneNumber.isNullOrEmpty()) {
		if (store.phoneNumber.isNullOrEmpty()) null
		else store.phoneNumber
	} else store.pharmacyPhoneNumber
}

private fun appendHoursLine(context: Context, builder: SpannableStringBuilder, hours: StoreWeekHours?, timezone: String?, flag: Int, hoursFlags: Int, prefix: Int?) {
	if (hoursFlags and flag != 0) {

		// The separator is added before the null check on hours, so a selected schedule with no
		// hours still adds a line break.
		if (builder.isNotEmpty()) {
			builder.append("\n")
		}

		hours?.let {
			// A null prefix resource leaves the line unlabeled.
			prefix?.let { pref ->
				builder.append(context.getString(pref)).append("  -  ")
			}
			builder.append(buildWeekHoursText(it, context, timezone))
		}
	}
}

private fun hoursMatch(storeHours: StoreHoursToday?, pharmacyHours: StoreHoursToday?): Boolean {
	// A missing side never matches. Equal start and end always match. Both closed match on equal
	// start while that start is still ahead, or on equal next start once it has passed. Both open
	// match on equal end alone.
	if (storeHours == null || pharmacyHours == null) return false

	val storeHoursClosed = !storeHours.isOpen()
	val pharmacyClosed = !pharmacyHours.isOpen()
	val bothClosed = storeHoursClosed && pharmacyClosed
	val bothOpened = storeHours.isOpen() && pharmacyHours.isOpen()
	val sameStartDate = storeHours.startDate == pharmacyHours.startDate
	val sameEndDate = storeHours.endDate == pharmacyHours.endDate
	val sameNextStartDate = storeHours.nextStartDate == pharmacyHours.nextStartDate

	return (sameStartDate && sameEndDate)
			|| bothClosed && sameStartDate && !isInPast(storeHours.startDate)
			|| bothClosed && sameNextStartDate && isInPast(storeHours.startDate)
			|| bothOpened && sameEndDate
}
