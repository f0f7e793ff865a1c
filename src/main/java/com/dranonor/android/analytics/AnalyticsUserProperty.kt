/*
 * Holds a user-property action and an optional value for analytics, plus per-backend switches that
 * subclasses override. The property name comes from a TrackedAction annotation on the concrete
 * class.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedAction

import java.io.Serializable

open class AnalyticsUserProperty<T>(private val actionTypeData: AnalyticsUserPropertyActionType, private val valueData: T?) :
    Serializable {
    open val isEnabled: Boolean = false

    open val isFirebaseEnabled: Boolean = false

    open val isAmplitudeEnabled: Boolean = false

    open val isAppsFlyerEnabled: Boolean = false

    /**
     * Reads the runtime subclass's annotations, so the name is null unless that class carries
     * TrackedAction.
     */
    val name: String?
        get() = this::class.annotations.filterIsInstance<TrackedAction>().firstOrNull()?.value

    val action: AnalyticsUserPropertyActionType
        get() = actionTypeData

    val value: T?
        get() = valueData
}
