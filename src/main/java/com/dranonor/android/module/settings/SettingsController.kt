/*
 * Builds the settings screen as Epoxy rows. Each row has a title, usually a subtitle and icon, a
 * section header, and a click action that mostly tracks an analytics event and then navigates by
 * deep link. Which rows appear depends on feature flags read at build time, and the row ids follow
 * from that choice. Row text is resolved from the application context, while navigation uses the
 * clicked view's context. The logout and version rows call back into SettingsView, so setView must
 * run before those rows can be clicked.
 */
package com.dranonor.android.module.settings

import android.content.Context
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.thirdparty.ui.SettingsRowModel
import app.ui.detail.SectionItem
import app.user.profile.getProfileId
import com.airbnb.epoxy.EpoxyController
import com.dranonor.android.DrawableIds
import com.dranonor.android.FeatureFlags.FlagValues
import com.dranonor.android.StringIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsSettingsAppPreferencesClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsDeviceAndAppClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsHelpSupportClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsLoggedOutEvent
import com.dranonor.android.analytics.AnalyticsSettingsNotificationPreferencesClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsPersonalInfoClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsPharmacyConnectionsClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsVersionInfoClickedEvent
import com.dranonor.android.analytics.AnalyticsSupportContactDisplayedEvent
import com.dranonor.android.core.utils.general.getVersionLabel
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.medical.profile.healthprofile.HealthProfileRouter
import com.dranonor.android.module.reminder.ReminderRouter
import com.dranonor.android.module.thirdparty.ThirdPartyRouter
import com.dranonor.android.network.model.support.SupportContactSource
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import app.config.FeatureFlags
import javax.inject.Inject

class SettingsController @Inject constructor(
    private var applicationContext: Context,
    private val dranonorTracker: AnalyticsManager,
    private val userProfileManager: UserProfileManager
) : EpoxyController() {
    /**
     * Set only by setView. Reading it earlier throws UninitializedPropertyAccessException, which
     * here can happen only from the logout or version click handlers.
     */
    private lateinit var view: SettingsView
    override fun buildModels() {
        // The rows from personal information through contact us share this header instance; help
        // and legal use headerSection, and logout and version each get their own header.
        val headers = SettingsHeaderModel(Ids.HEADER_ID)
        // Fixed id 1; the account row takes 2 from Ids.ACCOUNT, and the counter below starts at 3,
        // so no two rows share an id.
        SettingsRowModel()
            .id(1)
            .title(applicationContext.getString(StringResources.setting_personal_information))
            .header(headers)
            .subtitle(applicationContext.getString(StringResources.setting_personal_information_subtitle))
            .icon(DrawableIds.ic_medical_profile_setting)
            .onClick {
                dranonorTracker.trackEvent(AnalyticsSettingsPersonalInfoClickedEvent())
                // With several profiles the user picks from the profiles list; otherwise the
                // active profile opens directly, and the tap does nothing when there is no active
                // profile.
                if (userProfileManager.hasMultipleProfiles()) {
                    val resourceLink = it.context.getString(StringResources.send_to_healthprofileslist)
                    HealthProfileRouter.DeepLinkFactory.buildProfilesListLink(resourceLink, true)
                        .navigate(it.context)
                } else {
                    userProfileManager.getActiveProfile()?.let { profileData ->
                        HealthProfileRouter.DeepLinkFactory
                            .buildProfileLink(profileData.userId).navigate(it.context)
                    }
                }
            }
            .addTo(this)
        SettingsRowModel()
            .id(Ids.ACCOUNT)
            .title(applicationContext.getString(StringResources.setting_account))
            .header(headers)
            .subtitle(applicationContext.getString(StringResources.setting_account_subtitle))
            .icon(DrawableIds.ic_account_settings)
            .onClick {
                dranonorTracker.trackEvent(AnalyticsEventFactory.settingsAccountClickedEvent())
                SettingsRouter.DeepLinks.accountLink(false).navigate(it.context)
            }
            .addTo(this)
        // Next free row id; optional rows take one each
        var id = 3
        // featureFlags is FlagValues itself. The click lambdas read it again when tapped, so
        // settingsPharmacyConnectionsAccessPerUser is checked at click time, not build time.
        val featureFlags = FlagValues
        // Ids shift with the flags. With every optional row enabled, pharmacy gets 3 and the
        // version row 13; with all of them disabled, app preferences gets 3, legal 4, logout 5 and
        // version 6.
        if (featureFlags.prescriptionsEnabled) {
            val pharmacy = SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_pharmacy_connections))
                .header(headers)
                .subtitle(applicationContext.getString(StringResources.setting_pharmacy_connections_subtitle))
                .icon(DrawableIds.ic_settings_pharmacies)
                .onClick {
                    dranonorTracker.trackEvent(AnalyticsSettingsPharmacyConnectionsClickedEvent())
                    // The profiles list opens only when both conditions hold; with a single
                    // profile, or with the per-user flag off, the tap goes straight to the
                    // pharmacy list for the current profile.
                    if (userProfileManager.hasMultipleProfiles() && featureFlags.settingsPharmacyConnectionsAccessPerUser) {
                        val resourceLink = it.context.getString(StringResources.send_to_profileslist)
                        HealthProfileRouter.DeepLinkFactory.buildProfilesListLink(resourceLink, false)
                            .navigate(it.context)
                    } else {
                        openThirdPartyList(it.context, ThirdPartyType.PHARMACY)
                    }
                }
            pharmacy.addTo(this)
        }
        if (featureFlags.fitnessTrackersEnabled) {
            val otherDevices = SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_apps_and_devices))
                .subtitle(applicationContext.getString(StringResources.setting_apps_and_devices_subtitle))
                .header(headers)
                .icon(DrawableIds.ic_settings_connected_devices)
                .onClick {
                    dranonorTracker.trackEvent(AnalyticsSettingsDeviceAndAppClickedEvent())
                    openThirdPartyList(it.context, ThirdPartyType.FITNESS_TRACKER)
                }
            otherDevices.addTo(this)
        }
        // Security is gated by FeatureFlags.isMfaEnabled with the application context, not by
        // FlagValues like the other optional rows.
        if (FeatureFlags.isMfaEnabled(applicationContext)) {
            SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_security))
                .header(headers)
                .subtitle(applicationContext.getString(StringResources.setting_security_subtitle))
                .icon(DrawableIds.ic_settings_security)
                .onClick {
                    dranonorTracker.trackEvent(AnalyticsEventFactory.settingsSecurityClickedEvent())
                    SettingsRouter.DeepLinks.securityLink(false).navigate(it.context)
                }
                .addTo(this)
        }

        // Always shown; its id is 3 plus the number of enabled rows among pharmacy, devices and
        // security.
        SettingsRowModel()
            .id(id++)
            .title(applicationContext.getString(StringResources.setting_app_preferences))
            .subtitle(applicationContext.getString(StringResources.setting_app_preferences_subtitle))
            .header(headers)
            .icon(DrawableIds.ic_settings_preferences)
            .onClick {
                dranonorTracker.trackEvent(AnalyticsSettingsAppPreferencesClickedEvent())
                SettingsRouter.DeepLinks.appPreferencesLink(false).navigate(it.context)
            }
            .addTo(this)
        if (featureFlags.communicationNotificationsEnabled) {
            SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_notifications))
                .subtitle(applicationContext.getString(StringResources.setting_notifications_subtitle))
                .header(headers)
                .icon(DrawableIds.ic_setting_notifications)
                .onClick {
                    dranonorTracker.trackEvent(AnalyticsSettingsNotificationPreferencesClickedEvent())
                    SettingsRouter.DeepLinks.notificationPreferencesLink(false)
                        .navigate(it.context)
                }
                .addTo(this)
        }
        if (featureFlags.remindersEnabled) {
            SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_reminders))
                .subtitle(applicationContext.getString(StringResources.setting_reminders_subtitle))
                .header(headers)
                .icon(DrawableIds.ic_settings_reminder)
                .onClick {
                    // No analytics event is tracked here, and without a profile id the tap does
                    // nothing.
                    userProfileManager.getProfileId()?.let { profileId ->
                        ReminderRouter.RemindersDeepLinkBuilder
                            .buildRemindersLink(profileId, "health")
                            .navigate(it.context)
                    }
                }
                .addTo(this)
        }
        if (featureFlags.isContactFormFromSettings) {
            SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_contact_us))
                .subtitle(applicationContext.getString(StringResources.setting_contact_us_subtitle))
                .header(headers)
                .icon(DrawableIds.ic_settings_contact_us)
                .onClick {
                    dranonorTracker.trackEvent(
                        AnalyticsSupportContactDisplayedEvent(
                            AnalyticsScreenNameEnum.SETTINGS
                        )
                    )
                    SettingsRouter.DeepLinks
                        .supportContactLink(false, SupportContactSource.SETTINGS).navigate(it.context)
                }
                .addTo(this)
        }
        // The help and legal rows sit under this second header instead of the one shared by the
        // rows above.
        val headerSection = SettingsHeaderModel(Ids.HEADER_SECTION)
        if (featureFlags.settingsHelpAndSupportEnabled) {
            SettingsRowModel()
                .id(id++)
                .title(applicationContext.getString(StringResources.setting_help_and_support))
                .header(headerSection)
                .onClick {
                    dranonorTracker.trackEvent(
                        AnalyticsSettingsHelpSupportClickedEvent()
                    )
                    RootRouter.DeepLinks.resourceLink(it.context).navigate(it.context)
                }
                .addTo(this)
        }
        // Always shown, and it tracks no event before navigating.
        SettingsRowModel()
            .id(id++)
            .title(applicationContext.getString(StringResources.setting_legal_and_privacy))
            .header(headerSection)
            .onClick {
                SettingsRouter.DeepLinks.legalLink(false).navigate(
                    it.context
                )
            }
            .addTo(this)
        val headerLogout = SettingsHeaderModel(Ids.HEADER_ID_LOGOUT)
        SettingsRowModel()
            .id(id++)
            .title(applicationContext.getString(StringResources.setting_logout))
            .header(headerLogout)
            .contentDescription(StringIds.logoutBtn)
            .onClick {
                // The event, which carries the remember-me state, is tracked on tap before the
                // confirmation is shown, whatever the user does next.
                dranonorTracker.trackEvent(AnalyticsSettingsLoggedOutEvent(userProfileManager.isRememberMe()))
                view.showLogoutConfirmation()
            }
            .addTo(this)

        val headerVersion = SettingsHeaderModel(Ids.HEADER_ID_VERSION)

        // Uses id without incrementing because this is the last row; a row added after it needs
        // the increment here to avoid sharing an id.
        SettingsRowModel()
            .id(id)
            .header(headerVersion)
            .title(applicationContext.getVersionLabel())
            .icon(DrawableIds.ic_info)
            .contentDescription(StringIds.versCell)
            .onClick {
                dranonorTracker.trackEvent(AnalyticsSettingsVersionInfoClickedEvent())
                view.showVersionDialog()
            }
            .addTo(this)
    }

    /**
     * Shared by the pharmacy and devices rows; the tap is ignored when no profile id is available.
     */
    private fun openThirdPartyList(context: Context, type: ThirdPartyType) {
        userProfileManager.getProfileId()?.let { profileId ->
            ThirdPartyRouter.ThirdPartyLinks.forType(profileId, type).navigate(context)
        }
    }

    fun setView(view: SettingsView) {
        this.view = view
    }

    /**
     * A header that carries only headerId, reported as its viewType; title and subtitle are always
     * null.
     */
    class SettingsHeaderModel(private val headerId: Int) : SectionItem {

        override fun getTitle(ctx: Context): String? = null

        override fun getSubtitle(ctx: Context): String? = null

        override val viewType: Int get() = headerId
    }

    /**
     * The four header ids are distinct negative values. ACCOUNT and the literal 1 are the only
     * fixed row ids, and the counter starts above both.
     */
    private object Ids {
        const val HEADER_ID = -1
        const val HEADER_SECTION = -2
        const val HEADER_ID_VERSION = -4
        const val HEADER_ID_LOGOUT = -3
        const val ACCOUNT = 2
    }
}
