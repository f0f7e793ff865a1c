/*
 * Exposes app-level settings from two stores: the push-notification flag, the analytics flag and
 * the next API check value live in the injected SharedPreferences, while the height, length and
 * weight units come from UserPreferenceManager with a string-resource fallback. Each setter or
 * update method writes its store first and then posts an RxBus event keyed by a ViewIds event id.
 * All three unit updates share one units-changed event, and the push flag posts its own event.
 * Getters do not cache, so each access reads the store again.
 */
package com.dranonor.android.network.providers

import android.content.Context
import android.content.SharedPreferences
import com.dranonor.android.Clearable
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.model.user.UserPreferences
import com.dranonor.android.utils.general.units.Unit
import com.squareup.moshi.Moshi
import app.util2.RxBus

class AppSettingsProvider(
    json: Moshi,
    private val context: Context,
    private val rxBus: RxBus,
    private val sharedPreferences: SharedPreferences,
    private val userPreferenceManager: UserPreferenceManager
) : JsonProvider(json), Clearable {

    /**
     * Removes only the push-notification flag, so the next read falls back to its default of true;
     * the analytics flag and the next API check value are kept.
     */
    override fun clear() {
        sharedPreferences.edit().remove(KEY_PUSH_NOTIFICATION_ENABLED).apply()
    }

    private fun postNotificationChanged() {
        rxBus.post(
            RxBus.Event.builder()
                .setKey(ViewIds.event_push_notifications_changed)
                .build()
        )
    }

    private fun postUnitChanged() {
        rxBus.post(
            RxBus.Event.builder()
                .setKey(ViewIds.event_units_changed)
                .build()
        )
    }

    /**
     * Read from the default unit resource rather than from the user's per-field preferences.
     */
    val defaultUnit: Unit
        get() = Unit.fromValue(context.getString(StringResources.default_unit_system))

    // Falls back to the bundled default when the user has not chosen a unit
    val heightUnit: Unit
        get() = Unit.fromUserPreference(userPreferenceManager.preferences.heightUnit
            ?: context.getString(StringResources.default_height_unit))

    /**
     * The raw string goes to UserPreferenceManager unvalidated, and the event is posted only after
     * the update call returns.
     */
    fun updateHeightUnit(value: String) {
        userPreferenceManager.updateUnit(UserPreferences.UnitField.HEIGHT_UNIT, value)
        postUnitChanged()
    }

    val lengthUnit: Unit
        get() = Unit.fromUserPreference(userPreferenceManager.preferences.lengthUnit
            ?: context.getString(StringResources.default_length_unit))

    fun updateLengthUnit(value: String) {
        userPreferenceManager.updateUnit(UserPreferences.UnitField.LENGTH_UNIT, value)
        postUnitChanged()
    }

    val weightUnit: Unit
        get() = Unit.fromUserPreference(userPreferenceManager.preferences.weightUnit
            ?: context.getString(StringResources.default_weight_unit))

    fun updateWeightUnit(value: String) {
        userPreferenceManager.updateUnit(UserPreferences.UnitField.WEIGHT_UNIT, value)
        postUnitChanged()
    }

    /**
     * A missing key reads as true. apply() updates the in-memory preferences at once and persists
     * in the background, so a subscriber that reads this getter on the event already sees the new
     * value.
     */
    var isPushNotificationEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_PUSH_NOTIFICATION_ENABLED, true)
        set(value) {
            sharedPreferences.edit().putBoolean(KEY_PUSH_NOTIFICATION_ENABLED, value).apply()
            postNotificationChanged()
        }

    /**
     * Read-only here and true when the key was never written.
     */
    val isAnalyticsTrackingEnabled: Boolean
        get() = sharedPreferences.getBoolean(KEY_ANALYTICS_TRACKING_ENABLED, true)

    /**
     * Reads as 0 until a value has been stored.
     */
    var nextApiCheck: Long
        get() = sharedPreferences.getLong(KEY_NEXT_API_CHECK, 0)
        set(value) = sharedPreferences.edit().putLong(KEY_NEXT_API_CHECK, value).apply()

    companion object {
        private const val KEY_PUSH_NOTIFICATION_ENABLED = "push_notification_enabled"

        private const val KEY_ANALYTICS_TRACKING_ENABLED = "analytics_tracking_enabled"

        private const val KEY_NEXT_API_CHECK = "next_api_check"
    }
}
