/*
 * Sets or unsets the loyaltyPrograms user property; the constructor a caller picks decides the
 * action type.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("loyaltyPrograms")
class AnalyticsLoyaltyProgramsUserProperty : AnalyticsUserProperty<Array<String>> {
    /**
     * Builds a SET action with the given array as its value.
     */
    constructor(set: Array<String>) : super(AnalyticsUserPropertyActionType.SET, set)

    /**
     * Builds an UNSET action whose value is null.
     */
    constructor() : super(AnalyticsUserPropertyActionType.UNSET, null)

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
}
