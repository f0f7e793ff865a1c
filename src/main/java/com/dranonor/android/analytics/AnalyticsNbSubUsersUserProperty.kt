/*
 * Represents a nbSubUsers user property change: one public constructor makes an INCREMENT action
 * with the given amount, the other an UNSET action with no value.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("nbSubUsers")
class AnalyticsNbSubUsersUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Int?,
) : AnalyticsUserProperty<Int>(actionType, value) {

    override val isEnabled = true
    override val isAmplitudeEnabled = true
    override val isAppsFlyerEnabled = false
    override val isFirebaseEnabled = false

    /**
     * The amount is passed on unchecked, so zero or negative increments reach the base class as
     * given.
     */
    constructor(increment: Int) : this(AnalyticsUserPropertyActionType.INCREMENT, increment)
    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)
}
