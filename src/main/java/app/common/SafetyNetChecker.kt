/*
 * Whenever an ordinary activity resumes, merges the backend API status held by
 * ExperienceRepository with an app status derived from remote-config version thresholds, and shows
 * an update dialog for the worse of the two. Separately, when the device is online and the stored
 * next-check time has passed, it reloads the experience in the background. Only a successful load
 * pushes the next check a day ahead and persists it through AppSettingsProvider. The checking flag
 * keeps loads from overlapping, and deprecatedDisplayed limits the deprecation dialog to once per
 * checker instance.
 */
package app.common

import io.reactivex.schedulers.Schedulers
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import app.analytics.AnalyticsManager
import app.banner.ExperienceRepository
import com.dranonor.android.DranonorApplication
import com.dranonor.android.RemoteConfig
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsDialogToUpdateClosedEvent
import com.dranonor.android.analytics.AnalyticsDialogToUpdateDisplayedEvent
import com.dranonor.android.core.activity.BlackHoleActivity
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.entrypoint.EntryPointActivity
import com.dranonor.android.network.model.bff.ApiStatus
import com.dranonor.android.network.providers.AppSettingsProvider
import com.dranonor.android.network.providers.ExperienceProvider
import com.dranonor.android.utils.general.SafetyNetsStatus
import config.ConfigStore
import app.util2.Logger
import app.util2.ConnectivityChecker
import app.util2.formatString
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class SafetyNetChecker(context: Context) : ActivityCallbacks() {

    @Inject
    internal lateinit var settingsProvider: AppSettingsProvider

    @Inject
    internal lateinit var bffProvider: ExperienceProvider

    @Inject
    internal lateinit var bffExperienceManager: ExperienceRepository

    @Inject
    internal lateinit var dranonorTracker: AnalyticsManager

    //Remote Config
    private val minimumVersion = ConfigStore.intConfig(RemoteConfig.SafetyNets.APP_MINIMUM_VERSION)
    private val deprecatedVersion = ConfigStore.intConfig(RemoteConfig.SafetyNets.APP_DEPRECATED_VERSION)

    /**
     * Held in memory only, so the deprecation dialog shows once per instance of this checker. The
     * MUST_NOT_RUN branch does not consult it.
     */
    private var deprecatedDisplayed: Boolean = false
    /**
     * Set before a load starts and cleared in doFinally on success or error, so a second resume
     * cannot start a parallel load.
     */
    private var checking: Boolean = false
    /**
     * Epoch milliseconds of the earliest next load. It is seeded from the persisted value so a
     * restart keeps the schedule.
     */
    private var nextCheckTime: Long

    init {
        // Injection must run first, because settingsProvider is lateinit and reading it earlier
        // would throw.
        DranonorApplication.from(context).component.injectCallbacks(this)
        nextCheckTime = settingsProvider.nextApiCheck
    }

    override fun onActivityResumed(activity: Activity) {
        // Neither the dialogs nor the background check run while one of these two activities is
        // resumed.
        if ((activity is EntryPointActivity) || (activity is BlackHoleActivity)) {
            return
        }

        // A missing status, such as before any experience has loaded, counts as STABLE.
        val apiStatus = bffExperienceManager.status.let {
            when (it) {
                null -> SafetyNetsStatus.STABLE
                ApiStatus.STABLE -> SafetyNetsStatus.STABLE
                ApiStatus.DEPRECATED -> SafetyNetsStatus.DEPRECATED
                ApiStatus.NOT_SUPPORTED -> SafetyNetsStatus.MUST_NOT_RUN
            }
        }

        // 500690 is this build's version code
        val appStatus = when {
            // A minimum of 500700 exceeds 500690 and yields MUST_NOT_RUN, while a value equal to
            // 500690 does not. The minimum is checked first, so it wins over the deprecated
            // threshold.
            minimumVersion.get() > 500690 -> SafetyNetsStatus.MUST_NOT_RUN
            deprecatedVersion.get() > 500690 -> SafetyNetsStatus.DEPRECATED
            else -> SafetyNetsStatus.STABLE
        }

        with(apiStatus.worstStatus(appStatus)) {
            when (this) {
                SafetyNetsStatus.STABLE -> { }//Ignore
                SafetyNetsStatus.DEPRECATED -> {
                    if (deprecatedDisplayed) {
                        Logger.debug("Ignore deprecated already displayed...")
                    } else {
                        deprecatedDisplayed = true
                        showUpdateDialog(activity, this, apiStatus, appStatus)
                    }
                }
                // This branch is not guarded by deprecatedDisplayed, so the dialog is shown again
                // on every resume.
                SafetyNetsStatus.MUST_NOT_RUN -> {
                    //Have to update
                    showUpdateDialog(activity, this, apiStatus, appStatus)
                }
            }
        }

        // A failed load leaves nextCheckTime unchanged, so the next qualifying resume tries again.
        if (ConnectivityChecker.isOnline(activity) && !checking && nextCheckTime < System.currentTimeMillis()){
            checking = true
            bffProvider
                .loadExperience()
                .doFinally { resetChecking() }
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
                .subscribe({
                    scheduleNextCheck()
                }, { Logger.error(it) })
        }
    }

    private fun showUpdateDialog(activity: Activity,
                                 worstStatus: SafetyNetsStatus,
                                 apiStatus: SafetyNetsStatus,
                                 appStatus: SafetyNetsStatus
    ) {
        // Deprecated builds offer to postpone the update. For MUST_NOT_RUN, the secondary button
        // offers to quit instead.
        val cancelActionName = when(worstStatus) {
            SafetyNetsStatus.DEPRECATED -> activity.getString(StringResources.updateLater)
            else -> activity.getString(StringResources.quitApp)
        }

        (activity as? AppCompatActivity)?.run {
            DialogLauncher.showCancelableDialog(
                supportFragmentManager,
                activity.formatString(worstStatus.titleFormatResId, activity.getString(StringResources.appName)),
                activity.getString(worstStatus.messageResId),
                activity.getString(StringResources.update),
                cancelActionName,
                {
                    dranonorTracker.trackEvent(AnalyticsDialogToUpdateClosedEvent(
                        apiStatus.getAnalyticsApiStatus(),
                        appStatus.getAnalyticsAppStatus(),
                        true
                    ))
                    // Opens the store URL from remote config, and NEW_TASK lets the view intent
                    // start in its own task.
                    Intent(Intent.ACTION_VIEW).apply {
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        data = Uri.parse(ConfigStore.stringConfig(RemoteConfig.Config.STORE_URL_ANDROID).get())
                    }.also { activity.startActivity(it) }
                },
                {
                    dranonorTracker.trackEvent(AnalyticsDialogToUpdateClosedEvent(
                        apiStatus.getAnalyticsApiStatus(),
                        appStatus.getAnalyticsAppStatus(),
                        false
                    ))

                    // Declining a mandatory update launches the kill deep link. Declining a
                    // deprecation only records the event.
                    if(worstStatus == SafetyNetsStatus.MUST_NOT_RUN) {
                        RootRouter.DeepLinks.killLink().launch(activity)
                    }
                }
            )
        }
        dranonorTracker.trackEvent(AnalyticsDialogToUpdateDisplayedEvent(appStatus.getAnalyticsAppStatus(), apiStatus.getAnalyticsApiStatus()))
    }

    private fun resetChecking() {
        checking = false
    }

    private fun scheduleNextCheck() {
        // One day is 86,400,000 ms. Persisting the value keeps the daily limit across process
        // restarts.
        nextCheckTime = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(1)
        settingsProvider.nextApiCheck = nextCheckTime
    }
}
