/*
 * Holds the keepMeSignedIn user property as a Boolean and can only be built through its public
 * constructors. Passing a Boolean gives a SET action carrying that value; the no-argument form
 * gives UNSET with a null value.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("keepMeSignedIn")
class AnalyticsKeepMeSignedInUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Boolean?,
) : AnalyticsUserProperty<Boolean>(
    actionType,
    value
) {
    /**
     * Only the enabled and Amplitude flags are true.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    constructor(set: Boolean) : this(
        AnalyticsUserPropertyActionType.SET,
        set
    )

    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)
}
