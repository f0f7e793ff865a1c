/*
 * Builds the calendar screen's intent and maps the "type" path segment to a calendar kind.
 * buildIntentForCalendar wraps CalendarFragment in a single-fragment activity with the given
 * extras, then passes the result through startMainWithItem with the medication reminders
 * navigation item. CalendarType.fromPathValue is the lookup the presenter uses to check the "type"
 * argument.
 */
package com.dranonor.android.module.calendar

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.util2.startMainWithItem
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.StringIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.dranonor.android.utils.deeplink.PublicDeepLink
import java.util.HashMap

object CalendarRouter {
    /**
     * The {type} segment must match a CalendarType pathValue, and an optional {date} is read by
     * the presenter.
     */
    @PublicDeepLink(value = ["/{profile-id}/calendar/{type}",
                             "/{profile-id}/calendar/{type}/days/{date}"])
    @JvmStatic
    fun buildIntentForCalendar(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(CalendarFragment::class.java)
                .withTheme(StringIds.appTheme)
                .withArgs(extras)
                .intent
                .startMainWithItem(ctx, extras, DranonorNavigationItem.MEDICATION_REMINDERS)
    }

    /**
     * isDynamicListItemSupported decides, per section display type and item data type, whether a
     * list entry is shown for this calendar kind.
     */
    enum class CalendarType(val pathValue: String, var isDynamicListItemSupported: (sectionType: DynamicListSectionDisplayType, listItemType: DynamicListDataType?) -> Boolean) {
        MEDICATION_REMINDERS("medication-reminders", { sectionType, listItemType ->
            when (sectionType) {
                // Only LIST sections holding medication reminder occurrences qualify; any other
                // section type, or a null item type, gives false.
                DynamicListSectionDisplayType.LIST -> listItemType == DynamicListDataType.MEDICATION_REMINDER_OCCURRENCE
                else -> false
            }
        });

        companion object {
            /**
             * Built once from all constants, keyed by pathValue.
             */
            private val values = HashMap<String, CalendarType>().apply {
                CalendarType.values().forEach { type -> put(type.pathValue, type) }
            }

            /**
             * Returns null for a null or unknown value.
             */
            fun fromPathValue(value: String?) = value?.let { values[it] }
        }
    }
}
