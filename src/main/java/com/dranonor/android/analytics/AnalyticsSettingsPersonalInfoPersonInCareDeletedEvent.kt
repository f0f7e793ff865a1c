/*
 * Models deleting a person in care from personal info settings as an analytics event whose
 * overrides switch it off overall and for every listed provider.
 */
package com.dranonor.android.analytics

import app.analytics.TrackedName
import java.util.HashMap

/**
 * The defaulted noProperty field exists because a Kotlin data class needs at least one constructor
 * parameter.
 */
@TrackedName("settings_personal_info_person_in_care_deleted")
data class AnalyticsSettingsPersonalInfoPersonInCareDeletedEvent(
    val noProperty : Boolean = true
) : BaseAnalyticsEvent() {
    override val hasAlias: Boolean = false
    override val isAppsFlyerEnabled: Boolean = false
    override val isEnabled: Boolean = false
    override val isAmplitudeEnabled: Boolean = false
    override val isFirebaseEnabled: Boolean = false

    override fun buildAliasEventName(properties: HashMap<String, Any>): String? {
        return null
    }
}
