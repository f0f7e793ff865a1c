/*
 * Permission names as ValueSource constants, shared by the permission introduction displayed and
 * closed events.
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsPermissionNameEnum(override val value: String) : ValueSource {

    LOCATION("location"),
    READ_FILE("read_file"),
    CAMERA("camera"),
    NOTIFICATIONS("notifications")
}
