/*
 * Defines a deviceAndroidScreenSize user property whose value is a String. The private constructor
 * can only be reached as SET with a value or UNSET with null, and it is sent to Amplitude only.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("deviceAndroidScreenSize")
class AnalyticsDeviceAndroidScreenSizeUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: String?,
) : AnalyticsUserProperty<String>(actionType, value) {
    /**
     * Records SET together with the given size text.
     */
    constructor(set: String) : this(
        actionType = AnalyticsUserPropertyActionType.SET,
        value = set
    )

    constructor() : this(
        actionType = AnalyticsUserPropertyActionType.UNSET,
        value = null
    )

    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = false
}
