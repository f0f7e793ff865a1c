package com.dranonor.android.module.reminder

import com.dranonor.android.module.calendar.CalendarRouter
import com.dranonor.android.utils.deeplink.DeepLinkBuilder
import com.dranonor.android.utils.deeplink.RouteUrl

/** Links to the reminders, which the medication reminders view of the calendar shows. */
object ReminderRouter {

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
