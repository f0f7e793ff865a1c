/*
 * MainActivity hosts a bottom navigation bar whose items each map to a fragment kept in one
 * container, plus a Compose view that shows a loyalty warning dialog driven by presenter state.
 * Item selection runs through the listener set in onCreate. A non-forced loyalty selection is
 * handed to the presenter and the bar is reverted. Any other selection is tracked, and
 * showFragmentForItem hides the previous fragment and shows or adds the new one. Intents carrying
 * a selected-item extra, at creation or through onNewIntent, select that item and pass the intent
 * to the fragment, and badge counts are restored from saved state.
 */
package com.dranonor.android.module.main

import app.analytics.AnalyticsEventFactory
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.dranonor.android.DranonorNavigationItem
import com.dranonor.android.ColorIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.general.applyWindowInsetsPadding
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.utils.ui.DranonorBottomNavigationView
import app.intent.IntentHandler
import java.util.Locale
import app.util2.Logger
import app.loyalty.route.MainLoyaltyContainerFragment
import app.loyalty.dialog.LoyaltyWarningDialog
import app.loyalty.dialog.LoyaltyWarningDialogColors
import app.mvp.PresenterActivity
import app.mvp.PresenterBinding
import app.util2.qualifiedKey

@PresenterBinding(presenter = MainPresenterImpl::class)
class MainActivity : PresenterActivity<MainView, MainPresenterView>(), MainView {

    /**
     * Resolved lazily on first access, which has to come after setContentView in onCreate has
     * inflated the layout that holds this id.
     */
    private val bottomNavigationView: DranonorBottomNavigationView by lazy {
        findViewById(ViewIds.bottomNavigation)
    }

    private val composeView: ComposeView by lazy { findViewById(ViewIds.composeView) }

    /**
     * Assigned the item that was showing before the most recent switch made by
     * showFragmentForItem.
     */
    private var lastItem: DranonorNavigationItem? = null;

    /**
     * Fragments are looked up by each item's tag, so one instance per item is reused. A known
     * fragment is shown again, and a missing one is created and added under that tag. Hiding
     * rather than replacing keeps the hidden fragment's state.
     */
    private fun showFragmentForItem(
        previousItem: DranonorNavigationItem?,
        newItem: DranonorNavigationItem
    ) {
        // Looking up the previous item's tags with a null item is what happens on the first
        // selection, when no previous item exists.
        var fragment = supportFragmentManager.findFragmentByTag(newItem.fragmentTag())
        val previousToolbarFragment =
            supportFragmentManager.findFragmentByTag(previousItem?.toolbarFragmentTag())

        // Captured before any fragment is created, so the transaction below can tell whether to
        // show an existing fragment or add a new one.
        val newFragmentInitialized = fragment != null

        if (fragment == null) {
            fragment = newItem.createFragmentForMainActivity(this)
            // The intent's ARGS bundle is merged only into newly created fragments, and an already
            // added fragment never sees later args. putAll overwrites keys the fragment already
            // set, so an ARGS value for the same key wins.
            val args = intent.getBundleExtra(ARGS_KEY)
            if (args != null && fragment != null) {
                val fragmentArgs = fragment.arguments ?: Bundle()
                fragmentArgs.putAll(args)
                fragment.arguments = fragmentArgs
            }
        }

        if (fragment != null) {
            val previousFragment =
                supportFragmentManager.findFragmentByTag(previousItem?.fragmentTag())

            val fragmentTransaction = supportFragmentManager.beginTransaction()
            if (previousFragment != null) { // can be null on first fragment
                fragmentTransaction.hide(previousFragment)
            }
            if (newFragmentInitialized) {
                fragmentTransaction.show(fragment)
            } else {
                fragmentTransaction.add(ViewIds.fragmentContainer, fragment, newItem.fragmentTag())
            }
            if (previousToolbarFragment != null) { // can be null on first fragment
                fragmentTransaction.hide(previousToolbarFragment)
            }

            // commitNow applies the transaction synchronously, so the fragment is in the manager
            // under its tag as soon as this method returns rather than after a queued commit.
            fragmentTransaction.commitNow()
            applyStatusBarColor(newItem)

            lastItem = previousItem

            // The feed fragment gets a callback that asks the bar to select the loyalty item. The
            // loyalty container opens its deep link and a loyalty tab page view is tracked each
            // time it is shown.
            if (fragment is FeedListFragment) {
                fragment.setCallback {
                    bottomNavigationView.selectItem(DranonorNavigationItem.LOYALTY)
                }
            } else if (fragment is MainLoyaltyContainerFragment) {
                fragment.openDeepLink()
                dranonorTracker.track(
                    AnalyticsEventFactory.pageviewEvent(this, AnalyticsScreenNameEnum.LOYALTY_TAB, null)
                )
            }
        } else {
            Logger.error("Major issue while creating the bottom bar fragment")
        }
    }

    /**
     * The translucent status flag is cleared and system bar backgrounds are enabled, which
     * statusBarColor needs in order to take effect. The loyalty item gets its own color and every
     * other item gets the default color.
     */
    private fun applyStatusBarColor(fragmentToDisplay: DranonorNavigationItem) {
        when (fragmentToDisplay) {
            DranonorNavigationItem.LOYALTY -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(window.context, ColorIds.loyaltyStatusBar)
            }

            else -> {
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(window.context, ColorIds.defaultStatusBar)
            }
        }
    }

    /**
     * @return true if an intent navigation was performed
     */
    private fun handleIntentNavigation(intent: Intent): Boolean {
        if (intent.hasExtra(VIEW_SELECTED_KEY)) {

            // On API 33 and later the typed getter is used. On older versions the safe cast turns
            // an extra of another type into null.
            val viewSelected = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(
                    VIEW_SELECTED_KEY,
                    DranonorNavigationItem::class.java
                )
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(VIEW_SELECTED_KEY) as? DranonorNavigationItem
            }

            // A null or wrongly typed value selects nothing, but the extra is still removed and
            // true is still returned, so onCreate skips the default first-item selection.
            if (viewSelected != null) {
                bottomNavigationView.selectItem(viewSelected, true)
                val fragment =
                    supportFragmentManager.findFragmentByTag(viewSelected.fragmentTag())
                // selectItem is called with force true, so a loyalty item goes to its fragment
                // instead of the presenter. The fragment then gets the whole intent if it handles
                // intents.
                if (fragment is IntentHandler) {
                    fragment.handleIntent(intent)
                }
            }

            // Removing the extra makes a second pass over the same Intent object return false, so
            // the selection is not repeated.
            intent.removeExtra(VIEW_SELECTED_KEY)
            return true
        }
        return false
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes intent, which showFragmentForItem reads for ARGS, refer to the new
        // intent rather than the launching one.
        setIntent(intent)
        handleIntentNavigation(intent)
    }

    override fun setBadgeCount(value: Long?, navigationButton: DranonorNavigationItem) {
        // Badges are applied only to items in the presenter's current navigation list, and other
        // items are ignored.
        if (navigationButton in requirePresenter().getBottomNavItems()) {
            bottomNavigationView.setBadge(navigationButton, value)
        }
    }

    /**
     * force true makes the selection listener show the loyalty fragment instead of handing the
     * click to the presenter.
     */
    override fun openLoyaltyTab(force: Boolean) {
        bottomNavigationView.selectItem(DranonorNavigationItem.LOYALTY, force)
    }

    override fun onBackPressed() {
        // When the bar does not move to the first item, back is handled normally and tracked as a
        // back button navigation.
        if (!bottomNavigationView.selectFirstItemIfUnselected()) {
            super.onBackPressed()
            onBackNavigated(AnalyticsOriginEnum.BACK_BUTTON)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ResourceIds.activityMain)
        requirePresenter().refreshLoyaltyStyle()
        // The composition is disposed when the view tree's lifecycle is destroyed rather than when
        // the view detaches.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        composeView.setContent {
            // collectAsState recomposes on each new presenter state, and the dialog is composed
            // only while isVisible is true.
            val dialogState by requirePresenter().state.collectAsState()
            if (dialogState.isVisible) {
                LoyaltyWarningDialog(
                    title = stringResource(dialogState.title),
                    text = stringResource(dialogState.text),
                    checkboxText = stringResource(dialogState.checkboxText),
                    acceptButtonText = stringResource(dialogState.acceptButtonText),
                    refuseButtonText = stringResource(dialogState.declineButtonText),
                    checked = dialogState.isRememberedCheckboxState,
                    colors = LoyaltyWarningDialogColors(
                        textColor = colorResource(dialogState.textColor),
                        checkBoxColor = colorResource(dialogState.checkBoxColor),
                        confirmButtonColor = colorResource(dialogState.confirmButtonColor),
                        dismissButtonColor = colorResource(dialogState.dismissButtonColor)
                    ),
                    onAcceptButtonClick = {
                        requirePresenter().onLoyaltyWarningAccept()
                    },
                    onRefuseButtonClick = { requirePresenter().onLoyaltyWarningDismiss() },
                    onCheckedStateChange = { requirePresenter().setLoyaltyWarningVisible(it) }
                )
            }
        }
        // Items are set before the listener and the initial selection, so selection always refers
        // to the presenter's list.
        bottomNavigationView.setItems(requirePresenter().getBottomNavItems())

        bottomNavigationView.setOnNavigationItemSelectedListener(object :
            DranonorBottomNavigationView.OnItemSelectedListener {
            override fun onItemChanged(
                previousItem: DranonorNavigationItem?,
                newItem: DranonorNavigationItem,
                force: Boolean
            ) {
                // A non-forced loyalty tap does no tracking and no fragment switch. The presenter
                // handles it, and the bar is put back on the previous item. When there is no
                // previous item, nothing is re-selected.
                if (newItem == DranonorNavigationItem.LOYALTY && force == false) {
                    requirePresenter().onClickLoyaltyTab()
                    previousItem?.let {
                        bottomNavigationView.selectItem(it)
                    }
                } else {
                    val event = newItem.getEvent()
                    if (event != null) {
                        dranonorTracker.track(event)
                    } else {
                        // Locale.ROOT keeps the logged text independent of the device locale.
                        Logger.error(
                            "Missing nav event for %s".format(
                                Locale.ROOT,
                                newItem.configName
                            )
                        )
                    }
                    showFragmentForItem(previousItem, newItem)
                }
            }
        })

        bottomNavigationView.applyWindowInsetsPadding()

        // On recreation, intent navigation and the default selection are both skipped. Indexing
        // [0] throws if the presenter returns an empty list.
        if (savedInstanceState == null) {
            if (!handleIntentNavigation(intent)) {
                // first fragment to show is the first item in the list
                bottomNavigationView.selectItem(requirePresenter().getBottomNavItems()[0])
            }
        }

        // Badge counts saved under BADGE_COUNTERS_KEY are restored through setBadgeCount, so items
        // that are not in the current navigation list are skipped. A key that is not a
        // DranonorNavigationItem or a value that is not a Long makes the cast throw.
        if (savedInstanceState != null) {
            val badges =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    savedInstanceState.getSerializable(
                        BADGE_COUNTERS_KEY,
                        HashMap::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    savedInstanceState.getSerializable(BADGE_COUNTERS_KEY) as? HashMap<*, *>
                }

            // badges is null when the key is absent or the stored value is not a HashMap, and then
            // nothing is restored.
            if (badges != null) {
                for ((key, value) in badges.entries) {
                    // A null value passes through as a null count to setBadgeCount.
                    val count = value as Long?
                    setBadgeCount(count, key as DranonorNavigationItem)
                }
            }
        }
    }

    companion object {
        /**
         * Keys are qualified with this class so they do not collide with other extras in the same
         * Intent or Bundle.
         */
        private val VIEW_SELECTED_KEY = MainActivity::class.java.qualifiedKey("VIEW_SELECTED")
        private val ARGS_KEY = MainActivity::class.java.qualifiedKey("ARGS")
        private val BADGE_COUNTERS_KEY = MainActivity::class.java.qualifiedKey("BADGE_COUNTERS")

        /**
         * The selected-item and args keys are exposed so callers can build intents for this
         * activity. The badge key stays private because only this class reads it.
         */
        val viewSelectedKey: String
            get() = VIEW_SELECTED_KEY


        val argsKey: String
            get() = ARGS_KEY

    }
}
