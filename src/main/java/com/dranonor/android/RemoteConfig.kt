/*
 * Provides a fixed table of configuration defaults, and the list of keys it covers, to whatever
 * reads this ConfigSource. The keys come from three enums, and each enum's string name is the map
 * key. The nested Defaults function fills a new HashMap with one value per key. RemoteConfig runs
 * that function through a lazy delegate the first time getValues is called. getKeys and Defaults
 * must name the same constants: every constant of Experiments, Config and SafetyNets now appears
 * in both, so a new constant needs an entry in each place.
 */
package com.dranonor.android

import config.ConfigKey
import config.ConfigSource

class RemoteConfig : ConfigSource {
    /**
     * Defaults.instance is itself a () -> HashMap, so it serves directly as the lazy initializer.
     * The map is built once per RemoteConfig on first access, and that same map is returned
     * afterwards.
     */
    private val config by lazy(Defaults.instance)

    /**
     * Hands out the lazily built HashMap typed as a read-only Map, so every call on one
     * RemoteConfig returns the same object.
     */
    override fun getValues(): Map<String, Any> = config

    /**
     * Builds a new array on each call. Its order follows the enum groups, but nothing shown here
     * reads that order. A key left out of this list still keeps its default in the map.
     */
    override fun getKeys(): Array<ConfigKey> = arrayOf(

        Experiments.CHAT_SPEED,
        Experiments.CALENDAR_BANNER,
        Experiments.NETWORK_RETRY_LOGIC,
        Experiments.NOTIFICATION_OPT_IN_METHOD,
        Experiments.NOTIFICATION_POPUP_DELAY_AFTER_X,
        Experiments.NOTIFICATION_TRIGGER_AFTER_X_OFFERS,
        Config.ENABLE_LOYALTY,
        Config.ENABLE_MFA,
        Config.ENABLE_MFA_CHANGE_EMAIL,

        Config.STORE_URL_IOS,
        Config.STORE_URL_ANDROID,
        Config.URL_TERMS,
        Config.URL_TERMS_BY_LANGUAGE,
        Config.URL_PRIVACY_POLICY,
        Config.URL_PRIVACY_POLICY_BY_LANGUAGE,
        Config.URL_SOFTWARE_DEPENDENCY_LICENSES_ANDROID,
        Config.URL_SOFTWARE_DEPENDENCY_LICENSES_IOS,
        Config.TELVIREN_MAX_RETRIES,
        Config.TELVIREN_RETRY_DELTA_IN_DAYS,
        Config.TELVIREN_PHARMACY_ACTIONS_THRESHOLD,
        Config.TELVIREN_PICKED_OFFERS_THRESHOLD,
        Config.REMINDER_SYNC_INTERVAL_IN_DAYS,
        Config.REMINDER_SYNC_PERIOD_IN_DAYS,
        Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION,
        Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION_WITH_EXISTING_PROFILE,
        Config.STORE_API_VERSION,
        SafetyNets.APP_MINIMUM_VERSION,
        SafetyNets.APP_DEPRECATED_VERSION
    )

    /**
     * Builds the default map when invoked; it holds no state of its own, and each call returns a
     * freshly filled HashMap.
     */
    private class Defaults : () -> HashMap<String, Any> {
        override operator fun invoke(): HashMap<String, Any> {
            val defaults: HashMap<String, Any> = HashMap()

            // experiments
            defaults[Experiments.CHAT_SPEED.getKeyName()] = 1_500L
            // Value types matter to readers of the map: CHAT_SPEED is stored as a Long, while the
            // other numeric defaults are Ints, booleans stay Boolean and text stays String.
            defaults[Experiments.CALENDAR_BANNER.getKeyName()] = "banner-with-percent"
            defaults[Experiments.NETWORK_RETRY_LOGIC.getKeyName()] = "locking"
            defaults[Experiments.NOTIFICATION_OPT_IN_METHOD.getKeyName()] = "none"
            defaults[Experiments.NOTIFICATION_POPUP_DELAY_AFTER_X.getKeyName()] = 0
            defaults[Experiments.NOTIFICATION_TRIGGER_AFTER_X_OFFERS.getKeyName()] = 3

            // config
            defaults[Config.ENABLE_LOYALTY.getKeyName()] = false
            defaults[Config.ENABLE_MFA.getKeyName()] = false
            defaults[Config.ENABLE_MFA_CHANGE_EMAIL.getKeyName()] = false

            defaults[Config.STORE_URL_IOS.getKeyName()] = "https://apps.apple.com/ca/app/sample-app/id0000000000"
            defaults[Config.STORE_URL_ANDROID.getKeyName()] =
                "https://play.google.com/store/apps/details?id=com.example.app"
            defaults[Config.URL_TERMS.getKeyName()] = "https://www.sample-app.example/terms-conditions?redirect=no"
            // The BY_LANGUAGE defaults are JSON object text that maps a language code to a URL,
            // with only "en" given; they are stored as plain Strings, not parsed here.
            defaults[Config.URL_TERMS_BY_LANGUAGE.getKeyName()] =
                "{\"en\": \"https://www.sample-app.example/terms-conditions?redirect=no\"}"
            defaults[Config.URL_PRIVACY_POLICY.getKeyName()] =
                "https://www.sample-app.example/privacy-policy?redirect=no"
            defaults[Config.URL_PRIVACY_POLICY_BY_LANGUAGE.getKeyName()] =
                "{\"en\": \"https://www.sample-app.example/privacy-policy?redirect=no\"}"
            defaults[Config.URL_SOFTWARE_DEPENDENCY_LICENSES_ANDROID.getKeyName()] =
                "https://storage.example/open-source-libraries/Legal%20Attributions%20for%20Android.html?sp=r&st=2021-03-25T13:10:27Z&se=2031-03-25T21:10:27Z&spr=https&sv=2020-02-10&sr=b&sig=YOUR_SAS_SIGNATURE"
            defaults[Config.URL_SOFTWARE_DEPENDENCY_LICENSES_IOS.getKeyName()] =
                "https://storage.example/open-source-libraries/Legal%20Attributions%20for%20iOS.html?sp=r&st=2021-03-25T13:11:38Z&se=2031-03-25T21:11:38Z&spr=https&sv=2020-02-10&sr=b&sig=YOUR_SAS_SIGNATURE"
            // The negative Int is stored unchanged; nothing in this class checks ranges on any
            // numeric default.
            defaults[Config.TELVIREN_MAX_RETRIES.getKeyName()] = -1
            defaults[Config.TELVIREN_RETRY_DELTA_IN_DAYS.getKeyName()] = 120
            defaults[Config.TELVIREN_PHARMACY_ACTIONS_THRESHOLD.getKeyName()] = 2
            defaults[Config.TELVIREN_PICKED_OFFERS_THRESHOLD.getKeyName()] = 50
            defaults[Config.REMINDER_SYNC_INTERVAL_IN_DAYS.getKeyName()] = 5
            defaults[Config.REMINDER_SYNC_PERIOD_IN_DAYS.getKeyName()] = 14

            defaults[Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION.getKeyName()] = false
            defaults[Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION_WITH_EXISTING_PROFILE.getKeyName()] = false

            defaults[Config.STORE_API_VERSION.getKeyName()] = 1

            // other values
            defaults[SafetyNets.APP_MINIMUM_VERSION.getKeyName()] = 0
            defaults[SafetyNets.APP_DEPRECATED_VERSION.getKeyName()] = 0

            return defaults
        }

        // A single shared initializer object. It is only used through RemoteConfig's lazy
        // delegate, which caches the result per RemoteConfig.
        companion object {
            val instance = Defaults()
        }
    }

    /**
     * The constructor string, not the constant name, is the map key, so renaming a constant leaves
     * lookups unchanged, while editing its string changes which value a lookup finds.
     */
    enum class Experiments(private val key: String) : ConfigKey {
        CHAT_SPEED("chat_speed"),
        CALENDAR_BANNER("calendar_banner"),
        NETWORK_RETRY_LOGIC("network_retry_logic"),
        NOTIFICATION_OPT_IN_METHOD("notification_opt_in_method"),
        NOTIFICATION_POPUP_DELAY_AFTER_X("notification_popup_delay_after_x"),
        NOTIFICATION_TRIGGER_AFTER_X_OFFERS("notification_trigger_after_x_offers");

        override fun getKeyName(): String = key
    }

    /**
     * Holds the same kind of constants as Experiments: each string here must match the key written
     * by Defaults for lookups to find a value.
     */
    enum class Config(private val key: String) : ConfigKey {
        ENABLE_LOYALTY("enable_loyalty"),
        ENABLE_MFA("enable_mfa"),
        ENABLE_MFA_CHANGE_EMAIL("enable_mfa_change_email"),

        STORE_URL_IOS("store_url_ios"),
        STORE_URL_ANDROID("store_url_android"),
        URL_TERMS("url_terms"),
        URL_TERMS_BY_LANGUAGE("url_terms_by_language"),
        URL_PRIVACY_POLICY("url_privacy_policy"),
        URL_PRIVACY_POLICY_BY_LANGUAGE("url_privacy_policy_by_language"),
        URL_SOFTWARE_DEPENDENCY_LICENSES_ANDROID("url_software_dependency_licenses_android"),
        URL_SOFTWARE_DEPENDENCY_LICENSES_IOS("url_software_dependency_licenses_ios"),
        TELVIREN_MAX_RETRIES("telviren_max_retries"),
        TELVIREN_RETRY_DELTA_IN_DAYS("telviren_retry_delta_in_days"),
        TELVIREN_PHARMACY_ACTIONS_THRESHOLD("telviren_pharmacy_actions_threshold"),
        TELVIREN_PICKED_OFFERS_THRESHOLD("telviren_picked_offers_threshold"),
        REMINDER_SYNC_INTERVAL_IN_DAYS("reminder_sync_interval_in_days"),
        REMINDER_SYNC_PERIOD_IN_DAYS("reminder_sync_period_in_days"),
        POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION("postal_code_optional_for_pharmacy_connection"),
        POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION_WITH_EXISTING_PROFILE("postal_code_optional_for_pharmacy_connection_with_existing_profile"),
        STORE_API_VERSION("store_api_version");

        override fun getKeyName(): String = key
    }

    /**
     * The two version keys sit in their own enum but are listed in getKeys and given defaults just
     * like the others.
     */
    enum class SafetyNets(private val key: String) : ConfigKey {
        APP_MINIMUM_VERSION("app_minimum_version"),
        APP_DEPRECATED_VERSION("app_deprecated_version"),
        ;

        override fun getKeyName(): String = key
    }
}
