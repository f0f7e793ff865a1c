/*
 * Answers feature and config questions for the app. Most methods return a fixed constant or pass
 * their input straight back, and none of these read the context. Three methods read values from
 * ConfigStore by RemoteConfig key.
 */
package app.config

import android.content.Context
import config.ConfigStore
import app.ui.binding.SignUpBinding
import com.dranonor.android.RemoteConfig
import java.util.concurrent.TimeUnit

object FeatureFlags {

    fun isEnabled(context: Context): Boolean = true


    fun wrapContext(context: Context): Context = context


    fun configureBinding(binding: SignUpBinding) = Unit


    /**
     * The context is not read. The !! throws NullPointerException when the store returns no value
     * for the key, and isMfaEnabled below behaves the same way.
     */
    fun isMfaChangeEmailEnabled(context: Context): Boolean {
        return ConfigStore.get<Boolean>(RemoteConfig.Config.ENABLE_MFA_CHANGE_EMAIL).value()!!
    }

    fun isMfaEnabled(context: Context): Boolean {
        return ConfigStore.get<Boolean>(RemoteConfig.Config.ENABLE_MFA).value()!!
    }

    fun isFeatureDisabled(context: Context): Boolean {
        return false
    }

    fun isFallbackEnabled(context: Context): Boolean {
        return false
    }

    fun getOverrideValue(context: Context): String? {
        return null
    }

    fun getTimeUnit(context: Context, initialTimeUnit: TimeUnit): TimeUnit {
        return initialTimeUnit
    }

    /**
     * How many days ahead of now the reminder sync fetches notification occurrences.
     */
    fun getSyncPeriodInDays(context: Context): Int =
        ConfigStore.getInt(RemoteConfig.Config.REMINDER_SYNC_PERIOD_IN_DAYS).get()
}
