/*
 * Defines a photo-retake analytics event with no tracked properties; aliasing and
 * isAppsFlyerEnabled are off.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("prescription_fill_request_photo_retaken")
data class AnalyticsPrescriptionFillRequestPhotoRetakenEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = true
    override val isAmplitudeEnabled: Boolean = true
    override val isFirebaseEnabled: Boolean = true

    override fun buildAliasEventName(properties: HashMap<String, Any>) = null
}
