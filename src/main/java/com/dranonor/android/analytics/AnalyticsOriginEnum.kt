/*
 * Origins such as buttons, pull-to-refresh, list, details or a push notification, as ValueSource
 * constants. The exposed value is each distinct snake_case string, not the constant name.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsOriginEnum(override val value: String) : ValueSource {

    BACK_BUTTON("back_button"),
    CLOSE_INCHAT_BUTTON("close_inchat_button"),
    CHAT_SUPPORT("chat_support"),
    NAVBAR_CLOSE_BUTTON("navbar_close_button"),
    PULL_TO_REFRESH("pull_to_refresh"),
    STATEFUL_VIEW("stateful_view"),
    LIST("list"),
    DETAILS("details"),
    PUSH_NOTIFICATION("push_notification"),
    NAVBAR_ACTIONS("navbar_actions")
}
