/*
 * Defines a deviceAndroidFontSize user property whose value is a Float. The private constructor is
 * reached only through the two public ones, which pair SET with a value and UNSET with null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("deviceAndroidFontSize")
class AnalyticsDeviceAndroidFontSizeUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Float?,
) : AnalyticsUserProperty<Float>(actionType, value) {
    /**
     * SET action with the given size, for example 1.15f.
     */
    constructor(set: Float) : this(
        actionType = AnalyticsUserPropertyActionType.SET,
        value = set
    )

    /**
     * UNSET action; value stays null.
     */
    constructor() : this(
        actionType = AnalyticsUserPropertyActionType.UNSET,
        value = null
    )

    override val isEnabled = true
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = false
}
