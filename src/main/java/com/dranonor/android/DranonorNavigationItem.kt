/*
 * Describes each navigation destination of the main screen: its config name, view id, toolbar
 * look, the fragment it opens, the analytics event it sends and an optional deep link. Remote flag
 * lists of config names are turned into items through a name index in the companion object, which
 * is built on first lookup. Several screens use that index to choose their toolbar right icons.
 * open() tracks the item's event first and then follows its deep link, if it has one. Fragment
 * tags are built from the ordinal, so reordering the constants changes every tag.
 */
package com.dranonor.android

import android.content.Context
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsManager
import app.healthrecords.list.HealthRecordListFragment
import app.launcher.ComingSoonFragment
import app.loyalty.route.MainLoyaltyContainerFragment
import app.user.profile.getProfileId
import com.dranonor.android.analytics.AnalyticsMainFeedClickedEvent
import com.dranonor.android.analytics.AnalyticsMainHealthClickedEvent
import com.dranonor.android.analytics.AnalyticsMainInboxClickedEvent
import com.dranonor.android.analytics.AnalyticsMainLoyaltyCardClickedEvent
import com.dranonor.android.analytics.AnalyticsMainLoyaltyClickedEvent
import com.dranonor.android.analytics.AnalyticsMainLoyaltyOffersPickedClickedEvent
import com.dranonor.android.analytics.AnalyticsMainSettingsClickedEvent
import com.dranonor.android.analytics.AnalyticsMainStayHealthyClickedEvent
import com.dranonor.android.analytics.AnalyticsMainStayOrganizedClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.BaseAnalyticsEvent
import com.dranonor.android.module.calendar.CalendarFragment
import com.dranonor.android.module.calendar.CalendarRouter
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.module.hra.list.RiskListFragment
import com.dranonor.android.module.inbox.InboxFragment
import com.dranonor.android.module.inbox.InboxRouter
import com.dranonor.android.module.loyalty.LoyaltyRouter
import com.dranonor.android.module.loyalty.card.LoyaltyCardFragment
import com.dranonor.android.module.loyalty.offers.LoyaltyOfferTabFragment
import com.dranonor.android.module.main.MainActivity
import com.dranonor.android.module.settings.SettingsFragment
import com.dranonor.android.module.settings.SettingsRouter
import com.dranonor.android.module.stayorganized.StayOrganizedFragment
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.utils.deeplink.RouteUrl
import app.util2.Logger
import java.util.Locale

/**
 * Navigation items of the app, looked up by their config name.
 */
enum class DranonorNavigationItem(
    val configName: String,
    @param:IdRes val id: Int,
    @param:StringRes val toolbarTitleResId: Int = 0,
    @param:DrawableRes val bottomNavIconResId: Int = 0,
    @param:DrawableRes val toolbarIconResId: Int = 0,
    @param:DrawableRes val toolbarLeftIcon: Int = DrawableIds.DEFAULT_TOOLBAR_LEFT_ICON,
    @param:ColorRes val toolbarBackgroundColor: Int = ColorIds.DEFAULT_TOOLBAR_BACKGROUND,
    @param:ColorRes val toolbarRightIconBadgeBackground: Int = ColorIds.DEFAULT_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND
) {
    /**
     * Bottom navigation entry with a title and icon; it has no deep link, so open() only tracks
     * its event.
     */
    STAY_HEALTHY(
        "stay_healthy",
        ViewIds.STAY_HEALTHY,
        StringResources.STAY_HEALTHY_TITLE,
        DrawableIds.STAY_HEALTHY_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return RiskListFragment()
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainStayHealthyClickedEvent()
        }
    },
    STAY_ORGANIZED(
        "stay_organized",
        ViewIds.STAY_ORGANIZED,
        StringResources.STAY_ORGANIZED_TITLE,
        DrawableIds.STAY_ORGANIZED_ICON
    ) {
        // Starts the shared StayOrganizedFragment and passes the STAY_ORGANIZED screen name enum
        // under the fragment's own key, so one fragment class can serve more than one tab.
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            val launchArgs = Bundle()
            launchArgs.putSerializable(StayOrganizedFragment.Companion.screenNameKey(), AnalyticsScreenNameEnum.STAY_ORGANIZED)
            val stayOrganizedFragment = StayOrganizedFragment()
            stayOrganizedFragment.arguments = launchArgs
            return stayOrganizedFragment
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainStayOrganizedClickedEvent()
        }
    },
    HEALTH(
        "health",
        ViewIds.HEALTH,
        StringResources.HEALTH_TITLE,
        DrawableIds.HEALTH_ICON
    ) {
        // Reuses the same fragment class as STAY_ORGANIZED; only the screen name passed in the
        // arguments differs.
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            val launchArgs = Bundle()
            launchArgs.putSerializable(StayOrganizedFragment.Companion.screenNameKey(), AnalyticsScreenNameEnum.HEALTH)
            val stayOrganizedFragment = StayOrganizedFragment()
            stayOrganizedFragment.arguments = launchArgs
            return stayOrganizedFragment
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainHealthClickedEvent()
        }

        // Reads the config names stored under "health" in the remote flag map; a missing key gives
        // null, which yields an empty list. Names that match no item are dropped. The filter then
        // keeps only items that have both a toolbar icon and a deep link. For example,
        // ["settings", "feed", "loyalty_card"] gives SETTINGS and LOYALTY_CARD, because FEED has
        // no toolbar icon and no link.
        override fun getToolbarRightIcons(): List<DranonorNavigationItem> {
            return findAllByConfigNames(FeatureFlags.FlagValues.androidTopNavigationItems["health"])
                .filter { it.toolbarIconResId != 0 && it.getToolbarUrl() != null }
        }
    },
    LOYALTY(
        "loyalty",
        ViewIds.LOYALTY,
        StringResources.LOYALTY_TITLE,
        DrawableIds.LOYALTY_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            // Pass the deeplink account id from the intent on to the loyalty container
            val deeplinkAccount = mainActivity.intent.getStringExtra("ARG_DEEPLINK_ACCOUNT_ID")

            val mainLoyaltyContainerFragment = MainLoyaltyContainerFragment()
            // When the intent has no such extra, the bundle still holds the key, with a null
            // value.
            val mainLoyaltyContainerArgs = bundleOf("ARG_DEEPLINK_ACCOUNT_ID" to deeplinkAccount)

            mainLoyaltyContainerFragment.arguments = mainLoyaltyContainerArgs
            return mainLoyaltyContainerFragment
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainLoyaltyClickedEvent()
        }
    },
    /**
     * The fifth argument gives SETTINGS a toolbar icon, and it also overrides getToolbarUrl, so it
     * passes the right-icon filter of other screens.
     */
    SETTINGS(
        "settings",
        ViewIds.SETTINGS,
        StringResources.SETTINGS_TITLE,
        DrawableIds.SETTINGS_ICON,
        DrawableIds.SETTINGS_TOOLBAR_ICON,
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return SettingsFragment()
        }

        override fun getToolbarUrl(): RouteUrl {
            return SettingsRouter.DeepLinks.settingsLink(true)
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainSettingsClickedEvent()
        }

        override fun getToolbarRightIcons(): List<DranonorNavigationItem> {
            // Same lookup and filter as HEALTH, but on the "settings" key of the flag map.
            return findAllByConfigNames(FeatureFlags.FlagValues.androidTopNavigationItems["settings"])
                .filter { x -> x.toolbarIconResId != 0 && x.getToolbarUrl() != null }
        }
    },
    /**
     * Like SETTINGS, it has both a toolbar icon and a deep link, so it can be offered as a toolbar
     * right icon.
     */
    INBOX(
        "inbox",
        ViewIds.INBOX,
        StringResources.INBOX_TITLE,
        DrawableIds.INBOX_ICON,
        DrawableIds.INBOX_TOOLBAR_ICON,
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return InboxFragment()
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainInboxClickedEvent()
        }

        override fun getToolbarRightIcons(): List<DranonorNavigationItem> {
            // Right icons come from the "inbox" entry of the flag map, with the same icon-and-link
            // filter.
            return findAllByConfigNames(FeatureFlags.FlagValues.androidTopNavigationItems["inbox"])
                .filter { x -> x.toolbarIconResId != 0 && x.getToolbarUrl() != null }
        }

        override fun getToolbarUrl(): RouteUrl {
            return InboxRouter.DeepLinks.inboxListLink()
        }
    },
    FEED(
        "feed",
        ViewIds.FEED,
        StringResources.FEED_TITLE,
        DrawableIds.FEED_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            // The loyalty call to action follows the remote flag; this general feed reads the
            // plain feed endpoint through the activity's presenter.
            val showLoyaltyCta = FeatureFlags.FlagValues.loyalty
            return FeedListFragment.newInstance(showLoyaltyCta, fragmentOwnedPresenter = false, useLoyaltyEndpoint = false)
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainFeedClickedEvent()
        }

        override fun getToolbarRightIcons(): List<DranonorNavigationItem> {
            // Right icons come from the "feed" entry of the flag map.
            return findAllByConfigNames(FeatureFlags.FlagValues.androidTopNavigationItems["feed"])
                .filter { x -> x.toolbarIconResId != 0 && x.getToolbarUrl() != null }
        }
    },
    /**
     * Bottom and toolbar icons are 0, so this item never passes the right-icon filter itself. It
     * swaps the default toolbar left icon and colors for loyalty ones.
     */
    LOYALTY_FEED(
        "loyalty_feed",
        ViewIds.LOYALTY_FEED,
        StringResources.LOYALTY_TITLE,
        0,
        0,
        DrawableIds.LOYALTY_FEED_TOOLBAR_LEFT_ICON,
        ColorIds.LOYALTY_FEED_TOOLBAR_BACKGROUND,
        ColorIds.LOYALTY_FEED_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            // The loyalty feed always shows the loyalty call to action, whatever the flags say, and
            // keeps its own presenter on the loyalty endpoint apart from the general feed's.
            return FeedListFragment.newInstance(showLoyalty = true, fragmentOwnedPresenter = true, useLoyaltyEndpoint = true)
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainFeedClickedEvent()
        }

        override fun getToolbarRightIcons(): List<DranonorNavigationItem> {
            // Right icons come from the "loyalty_feed" entry of the flag map.
            return findAllByConfigNames(FeatureFlags.FlagValues.androidTopNavigationItems["loyalty_feed"])
                .filter { x -> x.toolbarIconResId != 0 && x.getToolbarUrl() != null }
        }
    },
    LOYALTY_AUTH(
        "loyalty_auth",
        ViewIds.LOYALTY_FEED,
        StringResources.LOYALTY_TITLE,
        0,
        0,
        DrawableIds.LOYALTY_FEED_TOOLBAR_LEFT_ICON,
        ColorIds.LOYALTY_FEED_TOOLBAR_BACKGROUND,
        ColorIds.LOYALTY_FEED_TOOLBAR_RIGHT_ICON_BADGE_BACKGROUND
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment? {
            return null
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainFeedClickedEvent()
        }
    },
    /**
     * Opens a placeholder screen. It does not override getEvent, so open() logs the missing-event
     * warning instead of tracking.
     */
    PROFILE(
        "profile",
        ViewIds.PROFILE,
        StringResources.PROFILE_TITLE,
        DrawableIds.STAY_HEALTHY_ICON,
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return ComingSoonFragment()
        }
    },
    /**
     * Has no title or bottom icon, only a toolbar icon and a link. It exists to appear as a
     * toolbar right icon, and open() sends the user to the card deep link.
     */
    LOYALTY_CARD(
        "loyalty_card",
        ViewIds.LOYALTY_CARD,
        toolbarIconResId = DrawableIds.LOYALTY_CARD_TOOLBAR_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return LoyaltyCardFragment()
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainLoyaltyCardClickedEvent()
        }

        override fun getToolbarUrl(): RouteUrl? {
            return LoyaltyRouter.LoyaltyLinks.cardLink()
        }
    },
    /**
     * Same shape as LOYALTY_CARD: a toolbar icon plus a link to the picked offers.
     */
    LOYALTY_PICKED_OFFERS(
        "loyalty_picked_offers",
        ViewIds.LOYALTY_PICKED_OFFERS,
        toolbarIconResId = DrawableIds.LOYALTY_PICKED_OFFERS_TOOLBAR_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            return LoyaltyOfferTabFragment()
        }

        override fun getEvent(): BaseAnalyticsEvent {
            return AnalyticsMainLoyaltyOffersPickedClickedEvent()
        }

        override fun getToolbarUrl(): RouteUrl? {
            return LoyaltyRouter.LoyaltyLinks.offersPickedLink()
        }
    },
    MEDICATION_REMINDERS(
        "medication_reminders",
        ViewIds.MEDICATION_REMINDERS,
        StringResources.MEDICATION_REMINDERS_TITLE,
        DrawableIds.MEDICATION_REMINDERS_ICON
    ) {
        // Builds a calendar fragment for the current user's profile id and the medication-reminder
        // calendar type. No event is overridden, so open() only logs a warning.
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            val fragment = CalendarFragment()
            val params = Bundle()
            params.putString(
                "profile-id",
                mainActivity.userProfileManager.getProfileId()
            )
            params.putString("type", CalendarRouter.CalendarType.MEDICATION_REMINDERS.pathValue)
            fragment.setArguments(params)
            return fragment
        }
    },
    /**
     * Opens the health record list, restricted to the FHIR MedicationStatement resource type
     * through the "type" argument.
     */
    MEDICATIONS(
        "medications",
        ViewIds.MEDICATIONS,
        StringResources.MEDICATIONS_TITLE,
        DrawableIds.MEDICATIONS_ICON
    ) {
        override fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment {
            val fragment = HealthRecordListFragment()
            val params = Bundle()
            params.putString(
                "profile-id",
                mainActivity.userProfileManager.getProfileId()
            )
            params.putString("type", ResourceType.MEDICATION_STATEMENT.value)
            fragment.arguments = params
            return fragment
        }
    };

    /**
     * The default gives no fragment, so callers must handle null. LOYALTY_AUTH keeps this null
     * even though it overrides the method.
     */
    open fun createFragmentForMainActivity(mainActivity: MainActivity): Fragment? {
        return null
    }

    /**
     * Tag built from the enum position, e.g. STAY_HEALTHY gives "f0" and MEDICATIONS gives "f13";
     * IDENTIFIER_REGEXP parses such tags.
     */
    fun fragmentTag(): String {
        return "f$ordinal"
    }

    /**
     * Null means open() logs a warning rather than tracking.
     */
    open fun getEvent(): BaseAnalyticsEvent? {
        return null
    }

    /**
     * The default is no right icons; only items that read the flag map override it.
     */
    open fun getToolbarRightIcons(): List<DranonorNavigationItem> {
        return emptyList()
    }

    /**
     * Null means open() does not navigate.
     */
    open fun getToolbarUrl(): RouteUrl? {
        return null
    }

    /**
     * The "tf" prefix keeps toolbar tags apart from fragment tags: "tf4" for SETTINGS does not
     * match IDENTIFIER_REGEXP, because the pattern is anchored at "f".
     */
    fun toolbarFragmentTag(): String {
        return "tf$ordinal"
    }

    /**
     * Tracking happens before navigation, so an event is recorded even for items without a link.
     * The warning names the item by its config name, e.g. "Missing top bar event for profile".
     */
    fun open(ctx: Context, dranonorTracker: AnalyticsManager) {
        val event = getEvent()
        if (event != null) {
            dranonorTracker.trackEvent(event)
        } else {
            Logger.warn(String.format(Locale.ROOT, "Missing top bar event for %s", configName))
        }

        getToolbarUrl()?.navigate(ctx)
    }

    companion object {
        @VisibleForTesting
        val IDENTIFIER_REGEXP = Regex("^f([0-9]*)$")
        /**
         * Null until the first lookup. This property is separate from the enum's values()
         * function, which is still called inside buildConfigNameIndex.
         */
        private var values: HashMap<String, DranonorNavigationItem>? = null

        /**
         * Fills the index once, mapping each config name to its constant. If two constants shared
         * a config name, the later one would replace the earlier.
         */
        private fun buildConfigNameIndex() {
            if (values == null) {
                val newIndex: HashMap<String, DranonorNavigationItem> = HashMap()
                for (value in values()) {
                    newIndex[value.configName] = value
                }

                values = newIndex
            }
        }

        /**
         * A null name returns null without building the index, and an unknown name also returns
         * null.
         */
        fun findByConfigName(value: String?): DranonorNavigationItem? {
            if (value == null) {
                return null
            }

            buildConfigNameIndex()

            return values?.get(value)
        }

        /**
         * Keeps the order of the input, skips unknown names and keeps duplicates. For example,
         * ["inbox", "x", "inbox"] gives [INBOX, INBOX], and a null list gives an empty list.
         */
        fun findAllByConfigNames(configs: List<String>?): List<DranonorNavigationItem> {
            buildConfigNameIndex()

            val list = mutableListOf<DranonorNavigationItem>()
            configs?.forEach { s -> findByConfigName(s)?.let { f -> list.add(f) } }
            return list
        }
    }
}
