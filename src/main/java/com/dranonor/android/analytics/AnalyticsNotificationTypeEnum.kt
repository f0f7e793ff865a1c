/*
 * Notification types for the opened-notification event, each carrying its lowercase string value.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsNotificationTypeEnum(override val value: String) : ValueSource {

    REMINDERS("reminders"),
    INBOX("inbox"),
    GENERIC("generic")
}
