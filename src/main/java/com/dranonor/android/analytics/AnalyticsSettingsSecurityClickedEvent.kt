/*
 * Models a click on security in settings as an analytics event whose constant overrides leave it
 * disabled overall and for all three listed providers.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

@TrackedName("settings_security_clicked")
data class AnalyticsSettingsSecurityClickedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    /**
     * Returns null regardless of the properties passed in.
     */
    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
