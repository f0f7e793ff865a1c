package app.banner

import io.reactivex.Observable
import io.reactivex.Scheduler
import android.content.Context
import app.config.FeatureFlags
import app.util2.Logger
import com.dranonor.android.manager.FirestoreUserManager
import io.reactivex.disposables.Disposable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

/**
 * Publishes the maintenance banner state. It starts as Disabled and falls back to Disabled on any
 * error.
 */
internal class FirestoreMaintenanceManager(
    private val firestoreManager: FirestoreUserManager,
    private val applicationContext: Context
) {

    private val stateSubject: xm.a_2<FeatureState> = xm.a_2.H0()

    val stateObservable: Observable<FeatureState>
        get() = stateSubject

    private var maintenanceSubscription: Disposable? = null

    init {
        // Set before subscribing, so observers have a value before Firestore answers.
        stateSubject.onNext(FeatureState.Disabled)
        observeMaintenance()
    }

    fun observeMaintenance(
        scheduler: Scheduler = wm.a_2.c()
    ) {
        // Calling this again replaces the previous subscription instead of adding a second one.
        maintenanceSubscription?.dispose()
        maintenanceSubscription = firestoreManager
            .maintenanceStatusObservable()
            .g0(MaintenanceFallbackHandler)
            .a0(MaintenanceStateMapper(scheduler))
            .L { state ->
                if (FeatureFlags.isFeatureDisabled(applicationContext)) {
                    Observable.Y(FeatureState.Disabled)
                } else when (state) {
                    is MaintenanceBannerState.Hidden ->
                        Observable.Y(FeatureState.Disabled)
                    is MaintenanceBannerState.Ongoing -> {
                        // For an ongoing window, the start is now, so msUntilStart is 0.
                        val now = Date(scheduler.b(TimeUnit.MILLISECONDS))
                        createMaintenanceWindow(now, state.endDate, state.url, scheduler)
                    }
                    is MaintenanceBannerState.Planned ->
                        Observable.q(
                            Observable.Y(FeatureState.Disabled),
                            createMaintenanceWindow(state.startDate, state.endDate, state.url, scheduler)
                        )
                }
            }
            .y()
            .d0(scheduler, true)
            .v0(wm.a_2.b())
            .r0(
                { Logger.log("Firebase: maintenance updated"); stateSubject.onNext(it) },
                { error ->
                    Logger.log("Firebase: unexpected maintenance error: ${error.message}")
                    // An error leaves the banner off instead of stuck on.
                    stateSubject.onNext(FeatureState.Disabled)
                }
            )
    }

    companion object {
        fun createMaintenanceWindow(
            startDate: Date,
            endDate: Date,
            url: String,
            scheduler: Scheduler
        ): Observable<FeatureState> {
            val now = scheduler.b(TimeUnit.MILLISECONDS)
            // Both delays are clamped at 0. With now 09:00, start 10:00 and end 12:00,
            // msUntilStart is 3,600,000 and msUntilEnd is 7,200,000. Note that msUntilEnd is
            // measured from the start, not from now.
            val msUntilStart = max(0L, startDate.time - now)
            val msUntilEnd = max(0L, endDate.time - startDate.time)
            return Observable.q(
                Observable.Y(FeatureState.Enabled(url))
                    .w(msUntilStart, TimeUnit.MILLISECONDS, scheduler),
                Observable.Y(FeatureState.Disabled)
                    .w(msUntilEnd, TimeUnit.MILLISECONDS, scheduler)
            )
        }
    }
}
