package com.dranonor.android.module.reminder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.dranonor.android.StringIds
import com.dranonor.android.core.activity.SingleFragmentActivity
import com.dranonor.android.module.calendar.CalendarRouter
import com.dranonor.android.module.reminder.details.reminder.ReminderDetailsFragment
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.PublicDeepLink
import com.dranonor.android.utils.deeplink.RouteUrl

/** Links to the reminders, which the medication reminders view of the calendar shows. */
object ReminderRouter {

    /** A reminder's details, which the calendar's occurrences and the reminder notifications link to. */
    @PublicDeepLink("/{profile-id}/reminders/{reminder-uid}")
    @JvmStatic
    fun intentForDetails(ctx: Context, extras: Bundle): Intent {
        return SingleFragmentActivity.IntentBuilder(ctx)
                .withFragment(ReminderDetailsFragment::class.java)
                .withTheme(StringIds.detailTheme)
                .withArgs(extras)
                .intent
    }

    object RemindersDeepLinkBuilder {

        /** Opens "/{profile-id}/calendar/medication-reminders"; [source] names where it was opened from. */
        fun buildRemindersLink(profileId: String, source: String): RouteUrl {
            return DeepLinkBuilder()
                    .asPublic()
                    .path("%s/calendar/%s", profileId, CalendarRouter.CalendarType.MEDICATION_REMINDERS.pathValue)
                    .param("source", source)
                    .build()
        }
    }
}
