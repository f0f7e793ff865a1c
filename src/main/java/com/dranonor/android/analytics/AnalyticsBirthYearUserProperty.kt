/*
 * Models the birth-year user property, either set to a year or unset, with only the general and
 * Amplitude flags enabled.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

@TrackedAction("birthYear")
class AnalyticsBirthYearUserProperty private constructor(
    actionType: AnalyticsUserPropertyActionType,
    value: Int?
) : AnalyticsUserProperty<Int>(actionType, value) {
    constructor(set: Int) : this(AnalyticsUserPropertyActionType.SET, set)
    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)

    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
}
