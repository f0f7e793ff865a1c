/*
 * Decides whether to show a banner on the feed, using a per-user record read from the user
 * profile. Creating the controller subscribes to the login state. Each logged-in emission starts a
 * profile subscription, which passes each distinct record to setTelviRen, and that calls
 * showBannerIfEligible. The public counter and completion methods change the cached record in
 * place and write the changed fields back through saveTelviRenFields. A main-looper Handler
 * re-runs the eligibility check once the retry delay has passed. clear() drops the record, cancels
 * that pending check and removes the banner.
 */
package app.banner

import android.content.Context
import android.os.Handler
import android.os.Looper
import account.LoginState
import com.dranonor.android.Clearable
import com.dranonor.android.FeatureFlags
import com.dranonor.android.R
import com.dranonor.android.RemoteConfig.Config
import com.dranonor.android.analytics.AnalyticsHintActionNameEnum
import com.dranonor.android.analytics.AnalyticsHintNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.manager.BannerMode
import com.dranonor.android.manager.FirestoreUserManager
import com.dranonor.android.module.feed.FeedListFragment
import com.dranonor.android.module.telviren.TelviRenRouterHelper
import com.dranonor.android.network.model.user.TelviRenData
import com.dranonor.android.network.model.user.UserProfileFirebase
import config.ConfigStore
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import app.util2.Logger

class TelviRenBannerController(
    private val firestoreManager: FirestoreUserManager,
    private val bannerManager: BannerManager,
    private val applicationContext: Context
) : Clearable {

    companion object {
        // When true, the retry delay is read in seconds instead of days
        fun isTestMode(): Boolean {
            return false
        }
    }

    private var handler = Handler(Looper.getMainLooper())
    /**
     * Both removeCallbacks and postDelayed use this one instance, so each re-schedule replaces the
     * pending check instead of queueing a second one.
     */
    private var retryRunnable = Runnable { showBannerIfEligible() }

    private var queryDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    /**
     * Stays null until the first profile emission, and becomes null again after clear(). While it
     * is null, showBannerIfEligible does nothing.
     */
    private var telviRen: TelviRenData? = null


    init {
        queryTelviRen()
    }

    //region runnable tasks
    private fun getRetryDelayMillis(): Long {
        // Reads a single config value and scales it by the mode. For example, a value of 3 gives
        // 259,200,000 ms in day mode and 3,000 ms in second mode. The `!!` throws if the config
        // value is absent.
        return if (isTestMode()) {
            TimeUnit.SECONDS.toMillis(ConfigStore.getLong(Config.TELVIREN_RETRY_DELTA_IN_DAYS).value()!!)
        } else {
            TimeUnit.DAYS.toMillis(ConfigStore.getLong(Config.TELVIREN_RETRY_DELTA_IN_DAYS).value()!!)
        }
    }
    //endregion

    //region Fetching TelviRen
    private fun fetchTelviRen(status: LoginState, scheduler: Scheduler) {
        // When the state is logged out, nothing is subscribed and the cached record is left as it
        // is.
        if (status.isLoggedIn()) {
            // A profile read error becomes an empty profile, so the stream emits a default record
            // instead of ending. distinctUntilChanged drops records that are equal to the previous
            // one, so setTelviRen only runs on real changes.
            updateDisposable = firestoreManager.getUserProfile()
                .onErrorResumeNext { e: Throwable ->
                    Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to find Firestore user profile: ${e.message}")
                    Observable.just(UserProfileFirebase())
                }
                .map { it.telviRen ?: TelviRenData() }
                .distinctUntilChanged()
                .observeOn(scheduler, true)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.info("Firebase: telviren updated")
                    setTelviRen(it)
                }, { e ->
                    Logger.error("Firebase: unexpected telviren error: ${e.message}")
                })
        }
    }

    /**
     * Called after either banner button. It stamps the time, increments the counter (null becomes
     * 1) and restarts the timer, so the next check runs one full delay later.
     */
    private fun saveAttempt() {
        telviRen?.lastAttempt = System.currentTimeMillis()
        telviRen?.attemptCounter =
            (telviRen?.attemptCounter ?: 0L) + 1

        handler.removeCallbacks(retryRunnable)
        handler.postDelayed(retryRunnable, getRetryDelayMillis())
        saveTelviRenFields(
            mapOf(
                "lastAttempt" to telviRen?.lastAttempt,
                "attemptCounter" to telviRen?.attemptCounter
            )
        )
    }
    //endregion

    //region Init
    private fun queryTelviRen(scheduler: Scheduler = Schedulers.newThread()) {
        // The login state and the record updates are both observed on this scheduler, a new thread
        // by default. setTelviRen therefore runs on that thread rather than on the main thread.
        queryDisposable =
            firestoreManager.getLoginState().observeOn(scheduler, true).subscribeOn(Schedulers.io())
                .subscribe { fetchTelviRen(it!!, scheduler) }
    }
    //endregion

    //region Exposed Methods
    private fun saveTelviRenFields(values: Map<String, Any?>) {
        this.firestoreManager.updateTelviRen(values).subscribe().dispose()
    }

    override fun clear() {
        // Passing null makes the eligibility check that follows return at once. The timer and the
        // banner are therefore removed explicitly below.
        setTelviRen(null)

        this.handler.removeCallbacks(retryRunnable)
        this.bannerManager.removeBanner(
            getClassName(FeedListFragment::class.java),
            "telviren"
        )
        this.updateDisposable?.dispose()
        this.updateDisposable = null
    }

    fun markCompleted() {
        // A true isCompleted also makes every later eligibility check remove the banner.
        telviRen?.isCompleted = true
        saveTelviRenFields(mapOf("isCompleted" to telviRen?.isCompleted))

        bannerManager.removeBanner(
            getClassName(FeedListFragment::class.java),
            "telviren"
        )
    }

    fun incrementOffersPicked() {
        var offersPicked =
            (telviRen?.frontEndTriggersMetadata?.numberOfOffersPicked ?: 0) + 1

        // The check `threshold in 1..offersPicked` means the threshold is at least 1 and the count
        // has reached it. With a threshold of 3, going from 2 to 3 picks sets isEligible. A
        // threshold of 0 or less never sets it. Nothing here ever sets isEligible back to false.
        val threshold = ConfigStore.getInt(Config.TELVIREN_PICKED_OFFERS_THRESHOLD).value()!!

        if (threshold in 1..offersPicked) {
            telviRen?.isEligible = true
        }

        telviRen?.frontEndTriggersMetadata?.numberOfOffersPicked =
            offersPicked

        // Builds the dotted key "frontEndTriggersMetadata.numberOfOffersPicked", so the update
        // names the nested field rather than replacing the whole metadata object.
        val field = listOf("frontEndTriggersMetadata", "numberOfOffersPicked").joinToString(".")

        saveTelviRenFields(
            mapOf(
                "isEligible" to telviRen?.isEligible,
                field to telviRen?.frontEndTriggersMetadata?.numberOfOffersPicked
            )
        )
    }

    /**
     * Works the same way as incrementOffersPicked, using the pharmacy-actions counter and its own
     * threshold.
     */
    fun incrementPharmacyActions() {
        var pharmacyActions =
            (telviRen?.frontEndTriggersMetadata?.numberOfPharmacyActions ?: 0) + 1

        val threshold = ConfigStore.getInt(Config.TELVIREN_PHARMACY_ACTIONS_THRESHOLD).value()!!

        if (threshold in 1..pharmacyActions) {
            telviRen?.isEligible = true
        }

        telviRen?.frontEndTriggersMetadata?.numberOfPharmacyActions =
            pharmacyActions

        val field = listOf("frontEndTriggersMetadata", "numberOfPharmacyActions").joinToString(".")

        saveTelviRenFields(
            mapOf(
                "isEligible" to telviRen?.isEligible,
                field to telviRen?.frontEndTriggersMetadata?.numberOfPharmacyActions
            )
        )
    }

    /**
     * The checks run in a fixed order: record present, feature flag on, eligible and not
     * completed, retry limit, then cooldown. Each failing check after the flag removes the banner.
     */
    fun showBannerIfEligible() {
        val telviRenData = telviRen ?: return
        if (!FeatureFlags.FlagValues.telviRenEnabled) return
        handler.removeCallbacks(retryRunnable)

        val maxRetries = ConfigStore.getInt(Config.TELVIREN_MAX_RETRIES).value()
        val deltaTime = getRetryDelayMillis()
        val lastAttempt = telviRenData.lastAttempt ?: 0L

        // If not eligible or already completed, don't show banner
        if (telviRenData.isEligible != true || telviRenData.isCompleted == true) {
            bannerManager.removeBanner(
                getClassName(FeedListFragment::class.java),
                "telviren"
            )
            return
        }

        // Check if user has exceeded max retries
        if (maxRetries!! >= 0 && (telviRenData.attemptCounter ?: 0L) >= maxRetries) {
            bannerManager.removeBanner(
                getClassName(FeedListFragment::class.java),
                "telviren"
            )
            return
        }

        // Check if enough time has passed since last attempt
        if (lastAttempt != 0L && (lastAttempt + deltaTime) >= System.currentTimeMillis()) {
            bannerManager.removeBanner(
                getClassName(FeedListFragment::class.java),
                "telviren"
            )
            // If there's still time left, schedule the next check
            if (lastAttempt > 0 && (lastAttempt + deltaTime) >= System.currentTimeMillis()) {
                handler.removeCallbacks(retryRunnable)
                handler.postDelayed(
                    retryRunnable,
                    deltaTime - (System.currentTimeMillis() - lastAttempt)
                )
            }
            return
        }

        // All conditions met - show the banner
        bannerManager.addBanner(
            getClassName(FeedListFragment::class.java),
            "telviren",
            applicationContext.getString(R.string.telviren_header),
            R.drawable.telviren_icon,
            actionButtonText = applicationContext.getString(R.string.telviren_positive),
            actionHandler = {
                TelviRenRouterHelper.TelviRenDeepLinks.buildRoute("positive").open(it)
                saveAttempt()
                true
            },
            secondaryActionButtonText = applicationContext.getString(R.string.telviren_negative),
            secondaryActionHandler = {
                TelviRenRouterHelper.TelviRenDeepLinks.buildRoute("negative").open(it)
                saveAttempt()
                true
            },
            priority = 100,
            mode = BannerMode.ALWAYS,
            analyticsHintName = AnalyticsHintNameEnum.MOOD_METER,
            analyticsActionName = AnalyticsHintActionNameEnum.POSITIVE,
            analyticsSecondaryActionName = AnalyticsHintActionNameEnum.NEGATIVE,
        )
    }

    /**
     * This is the only place the record is replaced. Every replacement immediately re-evaluates
     * the banner.
     */
    fun setTelviRen(value: TelviRenData?) {
        telviRen = value
        showBannerIfEligible()
    }
    //endregion

}
