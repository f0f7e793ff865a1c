/*
 * Declares the prescription_revoked_pic_consent event with no tracked properties; the unannotated
 * noProperty default meets Kotlin's need for at least one data class constructor parameter.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName

import java.util.HashMap

@TrackedName("prescription_revoked_pic_consent")
data class AnalyticsPrescriptionRevokedPicConsentEvent(
    val noProperty: Boolean = true
) : BaseAnalyticsEvent() {
    override val isAmplitudeEnabled = true
    override val isFirebaseEnabled = true
    override val isAppsFlyerEnabled = false
    override val isEnabled = true
    override val hasAlias: Boolean = false
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? = null
}
