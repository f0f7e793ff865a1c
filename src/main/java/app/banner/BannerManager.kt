/*
 * Keeps, per screen, a set of banners keyed by banner id. It restores the persisted banners from
 * SharedPreferences when constructed and writes them back after removals. addBanner stores a
 * banner and posts a show event with the screen id. A screen then calls showBanner with its
 * container and BannerView, which binds the highest-priority banner and tracks a display event.
 * Button presses go through handleAction, which tracks the click and, when the banner's action
 * reports success, drops the banner, persists, hides the view and shows the next banner for that
 * screen. Every change to the map except addBanner is followed by persist or a preference removal.
 */
package app.banner

import android.content.Context
import android.content.SharedPreferences
import android.view.View.VISIBLE
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.analytics.AnalyticsManager
import app.ui.hideWithAnimation
import app.ui.showWithAnimation
import app.util2.RxBus
import com.dranonor.android.Clearable
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsHintActionClickedEvent
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintDisplayedEvent
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.manager.BannerMode
import com.dranonor.android.manager.BannerPersistedData
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.providers.readObject
import com.dranonor.android.network.providers.removePreference
import com.dranonor.android.network.providers.writeObject
import com.dranonor.android.utils.ui.BannerStyle
import com.dranonor.android.utils.ui.BannerView
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.util2.Logger

class BannerManager(
    private val rxBus: RxBus,
    moshi: Moshi,
    private val sharedPreferences: SharedPreferences,
    private val dranonorTracker: AnalyticsManager,
) : Clearable {

    /**
     * Moshi adapter for the nested map of screen id to banner id to BannerPersistedData, used both
     * to restore in init and to write in persist.
     */
    private val bannersAdapter: JsonAdapter<Map<String, Map<String, BannerPersistedData>>>

    /**
     * Maps screen ids to banner ids and their banners.
     *
     * banners: {
     *     screenId1: {
     *         bannerId1: BannerData,
     *         bannerId2: BannerData,
     *     },
     *     screenId2: {
     *         bannerId3: BannerData,
     *     },
     * }
     */
    private val banners: HashMap<String, HashMap<String, BannerData>>


    init {
        // The inner Map<String, BannerPersistedData> type is built first so the outer Map<String,
        // inner> type can wrap it, matching the shape persist writes.
        val type = Types.newParameterizedType(Map::class.java, String::class.java, BannerPersistedData::class.java)
        bannersAdapter = moshi.adapter(
            Types.newParameterizedType(Map::class.java, String::class.java, type),
        )

        // Try to restore banners from disk.
        banners = hashMapOf()

        // Each restored inner map is copied into a HashMap so later additions and removals work on
        // it; a null result leaves banners empty.
        try {
            sharedPreferences.readObject(BANNERS_KEY, bannersAdapter)
                ?.let { screenIdsMap ->
                    screenIdsMap.entries
                        .forEach { screenIdsEntry ->
                            banners[screenIdsEntry.key] =
                                HashMap(screenIdsEntry.value)
                        }
                }
        } catch (e: Exception) {
            Logger.error(e)
            // A read or parse failure discards any entries already copied, so a partly restored
            // state never remains; the stored preference itself is not removed here.
            banners.clear()
        }
    }

    /**
     * Wraps the arguments in a BannerInMemoryData, whose handlers are lambdas, and stores it; the
     * same screen and banner id replaces the earlier banner. Priority decides which banner
     * showBanner picks, and ONCE mode removes it the first time it is shown.
     */
    fun addBanner(
        screenId: String,
        bannerId: String,
        text: String,
        @DrawableRes iconResId: Int? = null,
        bannerStyle: BannerStyle? = null,
        actionButtonText: String,
        actionHandler: ((Context) -> Boolean)? = null,
        secondaryActionButtonText: String? = null,
        secondaryActionHandler: ((Context) -> Boolean)? = null,
        priority: Int = 0,
        mode: BannerMode = BannerMode.ALWAYS,
        args: JsonBundle? = null,
        analyticsHintName: AnalyticsHintNameEnum? = null,
        analyticsActionName: AnalyticsHintActionNameEnum? = null,
        analyticsSecondaryActionName: AnalyticsHintActionNameEnum? = null,
    ) {
        saveBanner(
            screenId = screenId,
            bannerId = bannerId,
            bannerData = BannerInMemoryData(
                text = text,
                iconResId = iconResId,
                bannerStyle = bannerStyle,
                actionButtonText = actionButtonText,
                actionHandler = actionHandler,
                secondaryActionButtonText = secondaryActionButtonText,
                secondaryActionHandler = secondaryActionHandler,
                priority = priority,
                mode = mode,
                args = args,
                analyticsHintName = analyticsHintName,
                analyticsActionName = analyticsActionName,
                analyticsSecondaryActionName = analyticsSecondaryActionName,
            ),
        )
    }

    private fun saveBanner(
        screenId: String,
        bannerId: String,
        bannerData: BannerData,
    ) {
        // Creates the screen's map on first use. Nothing is written to preferences here, so the
        // entry reaches disk only through a later persist and only if it is a BannerPersistedData.
        val screenMap = banners.getOrPut(screenId) {
            hashMapOf()
        }
        screenMap[bannerId] = bannerData

        // Listeners get only the screen id and are expected to call showBanner for it.
        rxBus.post(RxBus.Event(ViewIds.show_banner_event, screenId))
    }

    /**
     * An unknown screen or banner id leaves the map unchanged, but the state is still persisted
     * and the remove event, carrying a (screenId, bannerId) pair, is still posted.
     */
    fun removeBanner(screenId: String, bannerId: String) {
        banners[screenId]?.remove(bannerId)
        persist()

        rxBus.post(RxBus.Event(ViewIds.remove_banner_event, screenId to bannerId))
    }

    /**
     * Empties both memory and the stored preference, so a later BannerManager restores nothing.
     */
    override fun clear() {
        banners.clear()
        sharedPreferences.removePreference(BANNERS_KEY)
    }

    fun showBanner(
        container: ConstraintLayout,
        bannerView: BannerView,
        screenId: String,
        screenName: AnalyticsScreenNameEnum?,
    ) {
        // Ignore if the banner was already displayed previously.
        if (bannerView.visibility == VISIBLE) {
            Logger.debug("Ignore display, as banner is already displayed")
            return
        }

        // An unknown or empty screen gives null and nothing is shown; for example, priorities 0
        // and 5 pick the 5 banner. On a tie the first in HashMap iteration order wins, which is
        // not insertion order.
        val maxPriorityBanner = banners[screenId]
            ?.maxByOrNull {
                it.value.priority
            }

        if (maxPriorityBanner != null) {
            val bannerId = maxPriorityBanner.key
            val banner = maxPriorityBanner.value

            // If the banner is to be displayed only once, remove it after being displayed.
            if (banner.mode == BannerMode.ONCE) {
                // The ONCE banner is removed and persisted before binding, so it cannot be picked
                // again; the local banner value still holds its data for the binding below.
                banners[screenId]?.remove(maxPriorityBanner.key)
                persist()
            }

            with(bannerView) {
                // The tag records the bound banner id so hideBanner can match it.
                tag = bannerId
                setText(banner.text)
                setIcon(with(banner) {
                    getIconResId(context)
                })
                setBannerStyle(banner.bannerStyle)
                setMainButtonText(banner.actionButtonText)
                setSecondaryButtonText(banner.secondaryActionButtonText)

                with(banner) {
                    // Each button passes the banner's own check function as the action, so whether
                    // a press hides the banner depends on what that function returns for the
                    // context.
                    setMainButtonAction { context ->
                        handleAction(
                            context = context,
                            bannerId = bannerId,
                            screenId = screenId,
                            action = ::isActionEnabled,
                            container = container,
                            bannerViewToHide = bannerView,
                            screenName = screenName,
                            analyticsHintName = analyticsHintName,
                            analyticsHintActionName = analyticsActionName,
                        )
                    }

                    setSecondaryButtonAction { context ->
                        handleAction(
                            context = context,
                            bannerId = bannerId,
                            screenId = screenId,
                            action = ::isSecondaryActionEnabled,
                            container = container,
                            bannerViewToHide = bannerView,
                            screenName = screenName,
                            analyticsHintName = analyticsHintName,
                            analyticsHintActionName = analyticsSecondaryActionName,
                        )
                    }
                }

                dranonorTracker.trackEvent(
                    AnalyticsHintDisplayedEvent(
                        screenName = screenName,
                        hintName = banner.analyticsHintName,
                    ),
                )

                // Visibility is set before the animation, so the guard at the top rejects further
                // showBanner calls while this banner is up.
                visibility = VISIBLE
                bannerView.showWithAnimation(container)
            }
        }
    }

    /**
     * Hides only when the view is visible and its tag equals bannerId, so a request for a banner
     * not currently bound does nothing; the banner also stays in the map.
     */
    fun hideBanner(
        container: ConstraintLayout,
        bannerView: BannerView,
        bannerId: String,
    ) {
        if (bannerView.visibility == VISIBLE) {
            if (bannerView.tag as? String == bannerId) {
                bannerView.hideWithAnimation(container)
            }
        }
    }

    /**
     * The click is tracked before the action runs, so it is recorded whether or not the action
     * succeeds. A null action or a false result leaves the banner stored and visible.
     */
    private fun handleAction(
        context: Context,
        bannerId: String,
        screenId: String,
        action: ((Context) -> Boolean)?,
        container: ConstraintLayout,
        bannerViewToHide: BannerView,
        screenName: AnalyticsScreenNameEnum?,
        analyticsHintName: AnalyticsHintNameEnum?,
        analyticsHintActionName: AnalyticsHintActionNameEnum?,
    ) {
        dranonorTracker.trackEvent(
            AnalyticsHintActionClickedEvent(
                screenName = screenName,
                hintName = analyticsHintName,
                hintActionName = analyticsHintActionName,
            ),
        )
        if (action?.invoke(context) == true) {
            // The action was performed successfully, so the banner should be hidden now.
            banners[screenId]?.remove(bannerId)
            persist()

            // showBanner runs from the hide callback to display the next-highest banner for this
            // screen. Its visibility guard means it binds one only if the view is no longer
            // VISIBLE by then.
            bannerViewToHide.hideWithAnimation(container) {
                showBanner(
                    container = container,
                    bannerView = bannerViewToHide,
                    screenId = screenId,
                    screenName = screenName,
                )
            }
        }
    }

    /**
     * Only entries whose data is a BannerPersistedData are written, so other banner data lives in
     * memory only. Screens left with no banners are still written as empty maps. A write failure
     * is logged and swallowed, and memory keeps the change even though disk does not.
     */
    private fun persist() {
        val persistedData = banners.mapValues { (_, screenMap) ->
            screenMap.filter { it.value is BannerPersistedData } as Map<String, BannerPersistedData>
        }
        try {
            sharedPreferences.writeObject(BANNERS_KEY, bannersAdapter, persistedData)
        } catch (e: Exception) {
            Logger.error(e)
        }
    }

    private companion object {
        /**
         * A single preference key holds the whole serialized screen map.
         */
        private const val BANNERS_KEY = "banners"
    }
}
