/*
 * Sets or clears the "communicationTopicsEnabled" user property. The private constructor pairs an
 * action type with a value, and the public constructors fix that pairing.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

/**
 * @param value Array of the enabled communication topics.
 */
@TrackedAction("communicationTopicsEnabled")
class AnalyticsCommunicationTopicsEnabledUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Array<String>?
)
    : AnalyticsUserProperty<Array<String>>(actionType, value) {

    /**
     * SET always carries the given array.
     */
    constructor(set: Array<String>) : this(AnalyticsUserPropertyActionType.SET, set)
    /**
     * Clearing passes null, which is why the private value parameter is nullable.
     */
    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)

    /**
     * Only Amplitude and the general isEnabled flag are on; AppsFlyer and Firebase are off.
     */
    override val isAppsFlyerEnabled: Boolean
        get() = false
    override val isFirebaseEnabled: Boolean
        get() = false
    override val isEnabled: Boolean
        get() = true
    override val isAmplitudeEnabled: Boolean
        get() = true
}
