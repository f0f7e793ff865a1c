/*
 * Adds shared context to an event's property map: device, app, locale and last campaign or deep
 * link values, plus the hardcoded and remote config values under prefixed keys.
 */
package app.analytics

import android.content.SharedPreferences
import android.os.Build
import app.banner.ExperienceRepository
import app.common.getAppInstanceUuid
import config.ConfigStore
import com.dranonor.android.FeatureFlags
import java.util.TimeZone

/**
 * Hardcoded flags go under "cfg_hrd_" and remote values under "cfg_rmt_"; a flag "x" becomes
 * "cfg_hrd_x". Later writes replace earlier ones with the same key.
 */
fun HashMap<String, Any?>.addConfigProperties(
        hardcodedConfig: Boolean,
        remoteConfig: Boolean
) {
    if (hardcodedConfig) {
        this.putPrefixedEntries(FeatureFlags.getFeatureFlags(), "cfg_hrd")
    }
    if (remoteConfig) {
        this.putPrefixedEntries(ConfigStore.getValuesAsMap(), "cfg_rmt")
    }
}

/**
 * Overwrites any existing entry with the same key. A missing preference or country is stored as a
 * null value rather than left out, so every key is always present.
 */
fun HashMap<String, Any?>.addDeviceProperties(
        sharedPreferences: SharedPreferences,
        bffExperienceManager: ExperienceRepository
) {
    put("app", "android")
    put("instance_id", sharedPreferences.getAppInstanceUuid())
    put("os_version", Build.VERSION.RELEASE)
    put("lang", bffExperienceManager.localeTag)
    put("app_version", "1.130.0")
    put("product_version", "2.164.0")
    put("android_fingerprint", Build.FINGERPRINT)
    put("android_model", Build.MODEL)
    put("android_device", Build.DEVICE)
    put("timezone", TimeZone.getDefault().id)
    put(
            "country", bffExperienceManager.country?.code
    )
    put("last_utm_source", sharedPreferences.getString("last_utm_source", null))
    put("last_utm_medium", sharedPreferences.getString("last_utm_medium", null))
    put("last_utm_campaign", sharedPreferences.getString("last_utm_campaign", null))
    put("last_utm_term", sharedPreferences.getString("last_utm_term", null))
    put("last_utm_content", sharedPreferences.getString("last_utm_content", null))
    put("last_deep_link_url", sharedPreferences.getString("last_deep_link_url", null))
    put("last_deep_link_opened_date", sharedPreferences.getString("last_deep_link_opened_date", null))
}

/**
 * Looks up each key in the source map, so a key mapped to null still produces a prefixed entry
 * with a null value.
 */
private fun HashMap<String, Any?>.putPrefixedEntries(
        from: Map<String, Any?>,
        prefix: String
) {
    from.keys.forEach {
        this[prefix + "_" + it] = from[it]
    }
}
