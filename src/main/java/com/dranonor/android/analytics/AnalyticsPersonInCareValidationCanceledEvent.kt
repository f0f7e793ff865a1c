/*
 * Describes a person-in-care-validation-canceled event that requires an origin and takes an
 * optional screen name.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import app.analytics.TrackedProperty

@TrackedName("person_in_care_validation_canceled")
data class AnalyticsPersonInCareValidationCanceledEvent(
    @TrackedProperty("screen_name") val screenName: AnalyticsScreenNameEnum? = null,
    @TrackedProperty("origin") val origin: AnalyticsOriginEnum,
) : BaseAnalyticsEvent() {
    /**
     * Unlike the permission events, every flag below is false, including isEnabled.
     */
    override val hasAlias = false
    override val isAmplitudeEnabled: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
