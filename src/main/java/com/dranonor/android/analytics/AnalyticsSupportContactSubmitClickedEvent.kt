/*
 * Records a support contact submit click as an analytics event with a success flag, a count and an
 * array of error enum values.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("support_contact_submit_clicked")
data class AnalyticsSupportContactSubmitClickedEvent(
    @TrackedProperty("is_success")
    val isSuccess: Boolean,
    @TrackedProperty("count")
    val count: Int,
    @TrackedProperty("errors")
    val errors: Array<AnalyticsErrorsEnum>,
) : BaseAnalyticsEvent() {
    /**
     * No alias is built, and AppsFlyer is disabled while the other three flags are true.
     */
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isAppsFlyerEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = true
}
