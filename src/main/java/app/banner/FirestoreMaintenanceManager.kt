/*
 * Turns the maintenance configuration read through FirestoreUserManager into a stream of
 * FeatureState that says whether a maintenance banner shows and with which url. A read error is
 * replaced by an empty configuration, each configuration is mapped to a MaintenanceBannerState,
 * and that state is switched into a timed window that emits Enabled at its start and Disabled at
 * its end. The latest state lives in a BehaviorSubject seeded with Disabled, so status()
 * subscribers get a value at once. observeMaintenance runs from init and can be called again to
 * restart the stream on another scheduler.
 */
package app.banner

import io.reactivex.Observable
import io.reactivex.Scheduler
import android.content.Context
import app.config.FeatureFlags
import app.util2.Logger
import com.dranonor.android.manager.FirestoreUserManager
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.max

internal class FirestoreMaintenanceManager(
    private val firestoreManager: FirestoreUserManager,
    private val applicationContext: Context
) : MaintenanceManager {

    private val stateSubject: BehaviorSubject<FeatureState> = BehaviorSubject.create()

    val stateObservable: Observable<FeatureState>
        get() = stateSubject

    override fun status(): Observable<FeatureState> = stateObservable

    private var maintenanceSubscription: Disposable? = null

    init {
        // Seeding before subscribing means a caller never waits for Firestore to get a first
        // value.
        stateSubject.onNext(FeatureState.Disabled)
        observeMaintenance()
    }

    fun observeMaintenance(
        scheduler: Scheduler = Schedulers.computation()
    ) {
        // Drops the previous stream so a repeated call does not leave two subscriptions writing to
        // the subject.
        maintenanceSubscription?.dispose()
        maintenanceSubscription = firestoreManager
            .getMaintenanceConfiguration()
            .onErrorResumeNext(MaintenanceFallbackHandler)
            .map(MaintenanceStateMapper(scheduler))
            .switchMap { state ->
                if (FeatureFlags.isFeatureDisabled(applicationContext)) {
                    Observable.just(FeatureState.Disabled)
                } else when (state) {
                    is MaintenanceBannerState.Hidden ->
                        Observable.just(FeatureState.Disabled)
                    is MaintenanceBannerState.Ongoing -> {
                        // An ongoing window starts now, so Enabled is emitted at once and Disabled
                        // follows after endDate minus now.
                        val now = Date(scheduler.now(TimeUnit.MILLISECONDS))
                        createMaintenanceWindow(now, state.endDate, state.url, scheduler)
                    }
                    is MaintenanceBannerState.Planned ->
                        Observable.concat(
                            Observable.just(FeatureState.Disabled),
                            createMaintenanceWindow(state.startDate, state.endDate, state.url, scheduler)
                        )
                }
            }
            .distinctUntilChanged()
            .observeOn(scheduler, true)
            .subscribeOn(Schedulers.io())
            .subscribe(
                { Logger.log("Firebase: maintenance updated"); stateSubject.onNext(it) },
                { error ->
                    Logger.log("Firebase: unexpected maintenance error: ${error.message}")
                    // The subscription ends after an error, so the subject stays Disabled until
                    // observeMaintenance is called again.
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
            // Example: now 1000, start 5000, end 8000 gives Enabled after 4000 ms; concat
            // subscribes to the second part only after the first completes, so Disabled comes 3000
            // ms later, at 8000. A start already past gives no delay, and an end before the start
            // gives a zero end delay.
            val now = scheduler.now(TimeUnit.MILLISECONDS)
            val msUntilStart = max(0L, startDate.time - now)
            val msUntilEnd = max(0L, endDate.time - startDate.time)
            return Observable.concat(
                Observable.just(FeatureState.Enabled(url))
                    .delay(msUntilStart, TimeUnit.MILLISECONDS, scheduler),
                Observable.just(FeatureState.Disabled)
                    .delay(msUntilEnd, TimeUnit.MILLISECONDS, scheduler)
            )
        }
    }
}
