/*
 * Exposes the app's feature settings both as typed getters and as one map. Each FlagValues getter
 * passes a key and a default to ValueOverrides.overrideValue, which returns the default unchanged,
 * so every flag reads as its literal default. The default's type fixes the flag's type through the
 * generic T, giving Boolean, Int, String, List or Map flags. getFeatureFlags calls the getters
 * again on each call and keys the results by the same strings they pass.
 */
package com.dranonor.android

import com.dranonor.android.ValueOverrides.overrideValue

object FeatureFlags {
    /**
     * These are getters rather than stored values, so each read calls overrideValue again and any
     * change in ValueOverrides shows on the next access.
     */
    object FlagValues {
        /**
         * Here key and property name match, but that is not always so: telviRenEnabled is read
         * under mood_meter.
         */
        val loyalty: Boolean
            get() = overrideValue("loyalty", true)

        /**
         * The key enable_mfa appears both here and in getFeatureFlags; renaming it in one place
         * only splits the two.
         */
        val mfaEnabled: Boolean
            get() = overrideValue("enable_mfa", false)

        /**
         * Uses named arguments key and value, which is the same call as the positional form used
         * by other flags.
         */
        val showSelectButtonForPreferredStoreList: Boolean
        get() = overrideValue(
            key = "show_select_button_for_preferred_store_list",
            value = false
        )

        val transferPrescriptionsEnabled: Boolean
            get() = overrideValue(
                key = "enable_transfer_prescriptions",
                value = true
            )

        val prescriptionDetailsHelpSectionEnabled: Boolean
            get() = overrideValue(
                key = "enable_prescription_details_help_section",
                value = true
            )

        val sfmcEnabled: Boolean
            get() = overrideValue(
                key = "enable_sfmc",
                value = true
            )

        val webDeliveryOptionEnabled: Boolean
            get() = overrideValue(
                key = "enable_web_delivery_option",
                value = false
            )

        val settingsPharmacyConnectionsAltList: Boolean
            get() = overrideValue(
                key = "settings_pharmacy_connections_alt_list",
                value = false
            )

        val settingsPharmacyConnectionsAccessPerUser: Boolean
            get() = overrideValue(
                key = "settings_pharmacy_connections_access_per_user",
                value = false
            )

        val settingsHelpAndSupportEnabled: Boolean
            get() = overrideValue(
                    key = "settings_help_and_support_enabled",
                    value = true
            )

        val settingsProfilePicDobMandatory: Boolean
            get() = overrideValue(
                key = "settings_profile_pic_dob_mandatory",
                value = false
            )

        val wellnessInStayOrganized: Boolean
            get() = overrideValue("wellness_in_stay_organized", true)

        /**
         * This flag has a getter but no entry in getFeatureFlags, so it is missing from the
         * exported map.
         */
        val connectThirdPartyEnabled: Boolean
            get() = overrideValue("enable_connect_third_party", false)

        val healthServicesInStayOrganized: Boolean
            get() = overrideValue("health_services_in_stay_organized", true)

        val hideStoreTypePharmacyConnection: Boolean
            get() = overrideValue("hide_store_type_pharmacy_connection", false)

        val loyaltyWallet: Boolean
            get() = overrideValue("loyalty_wallet", true)

        val loyaltyAddToCardTextEnabled: Boolean
            get() = overrideValue("loyalty_add_to_card_text", false)

        val ftueChat: Boolean
            get() = overrideValue("ftue_chat", false)

        val ftueCommunicationFlagVisible: Boolean
            get() = overrideValue("ftue_communication_flag_is_visible", false)

        val ftueCommunicationFlagDefaultValue: Boolean
            get() = overrideValue("ftue_communication_flag_default_value", true)

        val ftueShowSignup: Boolean
            get() = overrideValue("ftue_show_signup", true)

        /**
         * The List default makes this a List<String>, and the page ids are plain strings that
         * callers must spell the same way.
         */
        val ftueWalkthroughPages: List<String>
            get() = overrideValue("ftue_walkthrough_pages", listOf("loyalty", "store", "prescription", "stay_healthy_and_organized"))

        val ftueOptoutTermsConditions: Boolean
            get() = overrideValue("ftue_optout_terms_conditions", true)

        val keepSignedInConfirmationPopup: Boolean
            get() = overrideValue("keep_signed_in_confirmation_popup", true)

        val welcomeExtraDeeplink: String
            get() = overrideValue("welcome_extra_deeplink", "")

        /**
         * The default equals each per-screen list in androidTopNavigationItems.
         */
        val topNavigationItems: List<String>
            get() = overrideValue("top_navigation_items", listOf("loyalty_picked_offers", "loyalty_card"))

        /**
         * Keyed by screen id: the four bottomNavigationItems ids plus loyalty_feed, each mapped by
         * default to the same two top items.
         */
        val androidTopNavigationItems: Map<String, List<String>>
            get() = overrideValue(
                    "android_top_navigation_items", mapOf(
                        "feed" to listOf("loyalty_picked_offers", "loyalty_card"),
                        "health" to listOf("loyalty_picked_offers", "loyalty_card"),
                        "loyalty_feed" to listOf("loyalty_picked_offers", "loyalty_card"),
                        "inbox" to listOf("loyalty_picked_offers", "loyalty_card"),
                        "settings" to listOf("loyalty_picked_offers", "loyalty_card")
                    )
            )

        /**
         * Each of the four ids here is also a key of androidTopNavigationItems.
         */
        val bottomNavigationItems: List<String>
            get() = overrideValue("bottom_navigation_items", listOf("feed", "health", "inbox", "settings"))

        /**
         * The literal 0 default makes this an Int flag, so any value returned for it must also be
         * an Int.
         */
        val lastXItemsInHealth: Int
            get() = overrideValue("last_x_items_in_health", 0)

        val fitnessTrackersEnabled: Boolean
            get() = overrideValue("fitness_trackers_enabled", true)

        val labsAndClinicalEnabled: Boolean
            get() = overrideValue("labs_and_clinical_enabled", false)

        val inboxBadgeEnabled: Boolean
            get() = overrideValue("inbox_badge_enabled", false)

        val isProfileSaveEnabled: Boolean
            get() = overrideValue("profile_save_enabled", true)

        val isProfileMenuActionHidden: Boolean
            get() = overrideValue("profile_menu_action_hidden", false)

        val canDeleteRelatedProfiles: Boolean
            get() = overrideValue("can_delete_related_profiles", false)

        val communicationNotificationsEnabled: Boolean
            get() = overrideValue("communication_notifications_enabled", true)

        val remindersEnabled: Boolean
            get() = overrideValue("reminders_enabled", false)

        /**
         * The key prescriptions drops the _enabled suffix of the property name, and
         * getFeatureFlags uses the same bare key.
         */
        val prescriptionsEnabled: Boolean
            get() = overrideValue("prescriptions", true)

        val d2crxEnabled: Boolean
            get() = overrideValue("d2crx_enabled", false)

        val documentstoreServiceEnabled: Boolean
            get() = overrideValue("documentstore_service_enabled", false)

        val manualPrescriptionEnabled: Boolean
            get() = overrideValue("manual_prescription_enabled", false)

        val bundlingPrescriptionsEnabled: Boolean
            get() = overrideValue("bundling_prescriptions_enabled", false)

        val showLegalName: Boolean
            get() = overrideValue("show_legal_name", false)

        /**
         * Kept as a String rather than a number, so every reader must parse it and deal with text
         * that fails to parse.
         */
        val defaultPositionLatitude: String
            get() = overrideValue("default_position_latitude", "43.6655")

        /**
         * Paired with defaultPositionLatitude; both are Strings that callers parse.
         */
        val defaultPositionLongitude: String
            get() = overrideValue("default_position_longitude", "-79.4204")

        val reflexRxEnabled: Boolean
            get() = overrideValue("reflex_rx_enabled", false)

        val isContactFormFromSettings: Boolean
            get() = overrideValue("contact_form_from_settings", true)

        /**
         * Property and key differ: the flag is read, and exported in getFeatureFlags, under
         * mood_meter.
         */
        val telviRenEnabled: Boolean
            get() = overrideValue("mood_meter", true)

        val showMigratedUserPopupOnLogin: Boolean
            get() = overrideValue(
                key = "show_migrated_user_popup_on_login",
                value = false
            )

        val showPharmacyInfoOnStoreDetails: Boolean
            get() = overrideValue(
                key = "show_pharmacy_info_on_store_details",
                value = true
            )

        /**
         * This flag has a getter but no entry in getFeatureFlags, so it is missing from the
         * exported map.
         */
        val isStoreContactUsEnabled: Boolean
            get() = overrideValue("store_contact_us_enabled", true)

        val hideRetryOnForbiddenEnabled: Boolean
            get() = overrideValue("hide_retry_on_forbidden", false)

        val showStoreHolidayHours: Boolean
            get() = overrideValue(
                key = "show_store_holiday_hours",
                value = false
            )

        /**
         * The literal default makes this an Int flag, and it is exported under the same key.
         */
        val preferredStorePrimaryButtonType: Int
            get() = overrideValue(
                key = "preferred_store_primary_button_type",
                value = 0
            )
    }

    /**
     * Builds a new HashMap on every call by reading each listed getter, so the map is a snapshot
     * taken at call time, and its iteration order is not the listing order. Values are Any?
     * because flags mix Booleans, Strings, an Int, Lists and a Map. A flag appears only if listed
     * here: enable_connect_third_party and store_contact_us_enabled have getters but no entry.
     */
    fun getFeatureFlags(): Map<String, Any?> = hashMapOf(
        "top_navigation_items" to FlagValues.topNavigationItems,
        "android_top_navigation_items" to FlagValues.androidTopNavigationItems,
        "bottom_navigation_items" to FlagValues.bottomNavigationItems,
        "prescriptions" to FlagValues.prescriptionsEnabled,
        "wellness_in_stay_organized" to FlagValues.wellnessInStayOrganized,
        "loyalty" to FlagValues.loyalty,
        "hide_retry_on_forbidden" to FlagValues.hideRetryOnForbiddenEnabled,
        "loyalty_wallet" to FlagValues.loyaltyWallet,
        "loyalty_add_to_card_text" to FlagValues.loyaltyAddToCardTextEnabled,
        "ftue_chat" to FlagValues.ftueChat,
        "ftue_walkthrough_pages" to FlagValues.ftueWalkthroughPages,
        "ftue_optout_terms_conditions" to FlagValues.ftueOptoutTermsConditions,
        "ftue_communication_flag_is_visible" to FlagValues.ftueCommunicationFlagVisible,
        "ftue_communication_flag_default_value" to FlagValues.ftueCommunicationFlagDefaultValue,
        "ftue_show_signup" to FlagValues.ftueShowSignup,
        "last_x_items_in_health" to FlagValues.lastXItemsInHealth,
        "fitness_trackers_enabled" to FlagValues.fitnessTrackersEnabled,
        "labs_and_clinical_enabled" to FlagValues.labsAndClinicalEnabled,
        "inbox_badge_enabled" to FlagValues.inboxBadgeEnabled,
        "welcome_extra_deeplink" to FlagValues.welcomeExtraDeeplink,
        "contact_form_from_settings" to FlagValues.isContactFormFromSettings,
        "mood_meter" to FlagValues.telviRenEnabled,
        "health_services_in_stay_organized" to FlagValues.healthServicesInStayOrganized,
        "can_delete_related_profiles" to FlagValues.canDeleteRelatedProfiles,
        "profile_save_enabled" to FlagValues.isProfileSaveEnabled,
        "profile_menu_action_hidden" to FlagValues.isProfileMenuActionHidden,
        "keep_signed_in_confirmation_popup" to FlagValues.keepSignedInConfirmationPopup,
        "reminders_enabled" to FlagValues.remindersEnabled,
        "communication_notifications_enabled" to FlagValues.communicationNotificationsEnabled,
        "d2crx_enabled" to FlagValues.d2crxEnabled,
        "documentstore_service_enabled" to FlagValues.documentstoreServiceEnabled,
        "show_legal_name" to FlagValues.showLegalName,
        "default_position_latitude" to FlagValues.defaultPositionLatitude,
        "default_position_longitude" to FlagValues.defaultPositionLongitude,
        "reflex_rx_enabled" to FlagValues.reflexRxEnabled,
        "manual_prescription_enabled" to FlagValues.manualPrescriptionEnabled,
        "bundling_prescriptions_enabled" to FlagValues.bundlingPrescriptionsEnabled,
        "show_migrated_user_popup_on_login" to FlagValues.showMigratedUserPopupOnLogin,
        "show_pharmacy_info_on_store_details" to FlagValues.showPharmacyInfoOnStoreDetails,
        "enable_mfa" to FlagValues.mfaEnabled,
        "show_select_button_for_preferred_store_list" to FlagValues.showSelectButtonForPreferredStoreList,
        "settings_pharmacy_connections_access_per_user" to FlagValues.settingsPharmacyConnectionsAccessPerUser,
        "enable_transfer_prescriptions" to FlagValues.transferPrescriptionsEnabled,
        "settings_pharmacy_connections_alt_list" to FlagValues.settingsPharmacyConnectionsAltList,
        "settings_help_and_support_enabled" to FlagValues.settingsHelpAndSupportEnabled,
        "enable_prescription_details_help_section" to FlagValues.prescriptionDetailsHelpSectionEnabled,
        "hide_store_type_pharmacy_connection" to FlagValues.hideStoreTypePharmacyConnection,
        "show_store_holiday_hours" to FlagValues.showStoreHolidayHours,
        "enable_sfmc" to FlagValues.sfmcEnabled,
        "settings_profile_pic_dob_mandatory" to FlagValues.settingsProfilePicDobMandatory,
        "preferred_store_primary_button_type" to FlagValues.preferredStorePrimaryButtonType,
        "enable_web_delivery_option" to FlagValues.webDeliveryOptionEnabled
    )

}
