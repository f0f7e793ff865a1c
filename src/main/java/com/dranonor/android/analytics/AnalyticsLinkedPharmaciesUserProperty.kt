/*
 * Holds the linkedPharmacies user property, whose value is an array of string pairs. Callers reach
 * the private primary constructor only through the public ones: the array form sets SET with that
 * array, and the empty form sets UNSET with null.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("linkedPharmacies")
class AnalyticsLinkedPharmaciesUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Array<Pair<String, String>>?,
) : AnalyticsUserProperty<Array<Pair<String, String>>>(
    actionType,
    value
) {
    /**
     * AppsFlyer and Firebase are off; the enabled and Amplitude flags are on.
     */
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true

    constructor(eligiblePharmacies: Array<Pair<String, String>>) : this(
        AnalyticsUserPropertyActionType.SET,
        eligiblePharmacies
    )

    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)
}
