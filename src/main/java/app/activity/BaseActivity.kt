/*
 * Shared base for activities that adds injected services, a sign-in gate, maintenance-mode
 * redirection, analytics page views and fragment back-stack navigation. onCreate runs dependency
 * injection before any of the injected fields can be used. Each onResume logs a page view,
 * re-checks the sign-in gate and opens subscriptions to logout events and maintenance status, and
 * onPause disposes them. Back presses and the toolbar home item both go through navigateBack,
 * which pops the fragment back stack before falling back to the default back behaviour.
 */
package app.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.FeatureState
import app.banner.MaintenanceManager
import app.banner.UserProfileManager
import app.common.adjustForKeyboard
import app.config.FeatureFlags
import app.errors.AppError
import app.errors.handleAction
import app.util2.RxBus
import app.util2.getAnalyticsScreenName
import com.dranonor.android.DranonorApplication
import com.dranonor.android.RouteUtils
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsMaintenanceModeChangedEvent
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.module.ftue.FtueRouter
import com.dranonor.android.utils.ui.DranonorTextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * The injected fields are lateinit and only set once onCreate has run injection, so subclasses
 * must call super.onCreate before touching them.
 */
@SuppressLint("Registered")
abstract class BaseActivity : AppCompatActivity() {

    @Inject
    internal lateinit var userProfileManager: UserProfileManager

    @Inject
    internal lateinit var rxBus: RxBus

    @Inject
    lateinit var contentViewInjector: ActivityContentSetter

    @Inject
    internal lateinit var dranonorTracker: AnalyticsManager

    @Inject
    internal lateinit var maintenanceManager: MaintenanceManager

    /**
     * Kept so onPause can dispose the logout-event subscription made in onResume.
     */
    private var loggedEventDisposable: Disposable? = null
    private var maintenanceDisposable: Disposable? = null

    open val screenTag: String?
        get() = null

    /**
     * Should be override by each activity to set the corresponding name if any
     */
    open val screenName: AnalyticsScreenNameEnum?
        get() = null

    /**
     * Tries ViewIds.toolbar first, then ViewIds.toolbarLayout. Kotlin lazy caches its first
     * result, including null, so read toolbar only after the content view is set.
     */
    private val toolbarLazy = lazy { this.findViewById<Toolbar>(ViewIds.toolbar) ?: this.findViewById(ViewIds.toolbarLayout) }
    val toolbar: Toolbar? by toolbarLazy

    // region life cycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate, and every later lifecycle method depends on the fields
        // it fills.
        DranonorApplication.from(this).component.injectActivity(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Flushes analytics only when the last activity of the task is truly finishing. A destroy
        // for a configuration change has isFinishing false and skips the flush.
        if (isFinishing && isTaskRoot) {
            dranonorTracker.flush()
        }
    }

    /**
     * The up/home item reuses the back path with its own analytics origin, and returning true
     * consumes the event.
     */
    override fun onOptionsItemSelected(item: MenuItem) =
        if (item.itemId == android.R.id.home) {
            navigateBack(AnalyticsOriginEnum.NAVBAR_CLOSE_BUTTON)
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun onPause() {
        super.onPause()
        // Both subscriptions are torn down while paused so that no redirect fires off screen;
        // onResume builds fresh ones.
        loggedEventDisposable?.dispose()
        maintenanceDisposable?.dispose()
        maintenanceDisposable = null
    }

    override fun onPostCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        // Runs the sign-in gate after creation as well as on every resume.
        checkFtueRedirect()
    }

    override fun onResume() {
        super.onResume()
        // A page view is sent only when the subclass supplies a screenName, with screenTag as the
        // item id.
        screenName?.let { dranonorTracker.track(AnalyticsEventFactory.pageviewEvent(this, screenName = it, itemId = screenTag)) }

        checkFtueRedirect()

        // If screen is for logged users finish on logout
        if (!isAnonymousReachAllowed() || userProfileManager.isSignedIn()) {
            // Subscribes when the screen requires sign-in or a user is signed in; an
            // anonymous-allowed screen with no user gets no subscription. A bus event keyed
            // logout_user with value false triggers redirectToFtue on the main thread.
            loggedEventDisposable = rxBus.events()
                .filter { (key, value) -> key == ViewIds.logout_user && value == false }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    { redirectToFtue() },
                    { logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this@BaseActivity, "loggedEventSubscription", it) }
                )
        }

        if (!hasOptOutAnnotation()) {
            // Skipped for activity classes carrying RuntimeMarker; otherwise each status is
            // delivered on the main thread to onMaintenanceStatusChanged.
            maintenanceDisposable = maintenanceManager.status()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe { maintenanceStatus -> onMaintenanceStatusChanged(maintenanceStatus) }
        }
    }
    // end region

    // region content view & toolbar
    override fun setContentView(view: View?) {
        // Each setContentView variant first applies the keyboard adjustment to the window, then
        // hands the view to the injected content setter.
        window.adjustForKeyboard()

        contentViewInjector.setContentView(this, view)
    }

    override fun setContentView(view: View?, params: android.view.ViewGroup.LayoutParams?) {
        window.adjustForKeyboard()

        // This overload goes to the setter's addContentView rather than its setContentView.
        contentViewInjector.addContentView(this, view, params)
    }

    override fun setContentView(layoutResID: Int) {
        window.adjustForKeyboard()

        contentViewInjector.setContentView(this, layoutResID)
    }

    override fun setTitle(title: CharSequence?) {
        // Writes into the layout's custom navbar title when it exists, otherwise falls back to the
        // default title handling.
        val titleView = findViewById<DranonorTextView>(ViewIds.titleNavbar)
        if (titleView != null) {
            titleView.text = title
        } else {
            super.setTitle(title)
        }
    }

    override fun setTitle(titleId: Int) {
        setTitle(getString(titleId))
    }

    protected fun setupToolbar() {
        // No-op when the layout has no toolbar; otherwise shows the up arrow and turns off the
        // action bar's built-in title.
        toolbar?.let {
            setSupportActionBar(it)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        // Every context lookup of the activity goes through the FeatureFlags-wrapped base context.
        super.attachBaseContext(FeatureFlags.wrapContext(newBase))
    }

    // end region

    // region navigation

    /**
     * (Ab)use on backpressed to compute analytics origin and act as listener for backbutton navigation
     */
    override fun onBackPressed() {
        navigateBack(AnalyticsOriginEnum.BACK_BUTTON)
    }

    /**
     * (Ab)use on backpressed to compute analytics origin and act as listener for backbutton navigation
     * Called also for navbar back button
     */
    protected open fun navigateBack(origin: AnalyticsOriginEnum) {
        // The hook runs before anything is popped. With one or more back-stack entries only the
        // top fragment is popped; with zero the default back behaviour runs.
        onBackNavigated(origin)

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Hook called when a back navigation is requested, before the back stack is popped
     */
    protected open fun onBackNavigated(origin: AnalyticsOriginEnum) {
    }

    /**
     * Push fragment to the stack
     */
    fun push(
        fragment: Fragment, backStackEntryName: String? = null, tag: String? = null,
        enterAnim: Int = 0, exitAnim: Int = 0, popEnterAnim: Int = 0, popExitAnim: Int = 0
    ) {
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // A null or empty name leaves the replace off the back stack, so back then skips it and
        // goes to the default behaviour.
        if (!TextUtils.isEmpty(backStackEntryName)) {
            fragmentTransaction.addToBackStack(backStackEntryName)
        }

        fragmentTransaction.setCustomAnimations(enterAnim, exitAnim, popEnterAnim, popExitAnim)

        // commit is asynchronous and throws IllegalStateException if called after the activity
        // state has been saved.
        fragmentTransaction.replace(ViewIds.fragmentContainer, fragment, tag)
        fragmentTransaction.commit()
    }

    // endregion

    // region anonymous reach management
    open fun isAnonymousReachAllowed(): Boolean = intent.getBooleanExtra("ALLOW_ANONYMOUS_REACH", false) || this is EntryPointActivity

    /*
     * redirects to the FTUE flow when the screen requires a logged user
    */
    private fun checkFtueRedirect() {
        // Redirects only when the screen requires sign-in and no user is signed in.
        if (!isAnonymousReachAllowed() && !userProfileManager.isSignedIn()) {
            redirectToFtue()
        }
    }

    private fun redirectToFtue() {
        FtueRouter.DeepLinkBuilders.flushLink().navigate(this)
        overridePendingTransition(RouteUtils.animEnter, RouteUtils.animExit)
        // Finishing removes the protected screen, so back from the FTUE flow cannot return to it.
        finish()
    }
    // endregion

    //region maintenance mode

    /**
     * screens annotated with [RuntimeMarker] do not observe the maintenance status
     */
    open fun hasOptOutAnnotation() = this::class.java.getAnnotation(RuntimeMarker::class.java) != null

    open fun onMaintenanceStatusChanged(maintenanceStatus: FeatureState) {
        // Enabled logs the change, opens the maintenance screen at the status url and then calls
        // the hook; Disabled does nothing.
        when (maintenanceStatus) {
            is FeatureState.Enabled -> {
                dranonorTracker.track(
                    AnalyticsMaintenanceModeChangedEvent(
                        screenName = this.resolveScreenName(),
                        isEnable = true
                    )
                )
                RootRouter.DeepLinks.maintenanceLink(url = maintenanceStatus.url).navigate(this)
                onMaintenanceStatusHandled(status = maintenanceStatus)
            }
            FeatureState.Disabled -> Unit
        }
    }

    /**
     * Prefers the name from getAnalyticsScreenName and falls back to the screenName property.
     */
    private fun resolveScreenName() = this.getAnalyticsScreenName() ?: this.screenName

    /**
     * hook called once the maintenance screen has been opened
     */
    open fun onMaintenanceStatusHandled(status: FeatureState.Enabled) {
    }
    //endregion

    //region Loading dialog
    open fun showMessageDialog(titleResId: Int) {
        // Resolves the string resource here and shows it as the title of an info dialog.
        DialogLauncher.showInfoDialog(
            fragmentManager = supportFragmentManager, title = this.resources.getString(titleResId)
        )
    }

    open fun hideLoadingDialog() {
        DialogLauncher.dismissAlert(supportFragmentManager)
    }

    fun showRecoverableError(throwable: Throwable) {
        // The dialog's callback argument is passed to handleAction along with the tracker and this
        // activity.
        AppError.showErrorDialog(this, supportFragmentManager, throwable) {
            it.handleAction(dranonorTracker, this)
        }
    }
    //endregion
}
