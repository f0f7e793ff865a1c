/*
 * Models the system notifications setting as a Boolean user property whose private constructor
 * pairs an action type with a value.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("systemNotificationsEnabled")
class AnalyticsSystemNotificationsEnabledUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Boolean?
) : AnalyticsUserProperty<Boolean>(actionType, value) {
    constructor(set: Boolean) : this(
        actionType = AnalyticsUserPropertyActionType.SET,
        value = set
    )

    /**
     * The no-argument form yields UNSET with a null value, so callers cannot pair UNSET with a
     * value.
     */
    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
}
