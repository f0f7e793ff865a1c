/*
 * Defines the gender user property: the public constructors either set a given string or unset it
 * with a null value, and pass that choice to AnalyticsUserProperty.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction(value = "gender")
class AnalyticsGenderUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: String?
) : AnalyticsUserProperty<String>(actionType, value) {

    override val isEnabled = true

    /**
     * Unlike the feed events, this property goes to Amplitude only.
     */
    override val isFirebaseEnabled = false
    override val isAppsFlyerEnabled = false
    override val isAmplitudeEnabled = true

    constructor(set: String) : this(AnalyticsUserPropertyActionType.SET, set)

    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)
}
