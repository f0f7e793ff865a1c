/*
 * Models the accountCreationDate user property as a Date. The primary constructor is private, so
 * it can only be built as SET_ONCE with a date or as UNSET with a null value.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction
import java.util.Date

@TrackedAction("accountCreationDate")
class AnalyticsAccountCreationDateUserProperty private constructor(actionType: AnalyticsUserPropertyActionType, value: Date?) : AnalyticsUserProperty<Date>(actionType, value) {

    constructor(setOnce: Date) : this(AnalyticsUserPropertyActionType.SET_ONCE, setOnce)
    constructor() : this(AnalyticsUserPropertyActionType.UNSET, null)

    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    /**
     * Only isEnabled and the Amplitude flag are true; Firebase and AppsFlyer are false.
     */
    override val isFirebaseEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
}
