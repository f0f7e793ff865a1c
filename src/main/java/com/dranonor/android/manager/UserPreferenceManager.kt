/*
 * Keeps an in-memory UserPreferences in step with the user's Firestore profile and writes unit and
 * store changes back. attachFireStoreManager must come first: it sets the lateinit manager and
 * subscribes to the login state. Each logged-in state then subscribes to the profile stream, which
 * publishes new preferences and posts the preferred store id on the bus. The update methods change
 * the local object at once and then call the manager. clear resets to defaults and ends the
 * profile subscription, but the login-state subscription keeps running.
 */
package com.dranonor.android.manager

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.Scheduler

import account.LoginState
import app.util2.RxBus

import com.dranonor.android.Clearable
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.user.UserPreferences
import com.dranonor.android.network.model.user.UserPreferences.UnitField
import com.dranonor.android.network.model.user.UserProfileFirebase

import app.util2.Logger

import io.reactivex.disposables.Disposable

import io.reactivex.schedulers.Schedulers

class UserPreferenceManager(private val rxBus: RxBus) : Clearable {

    private var fetchDisposable: Disposable? = null
    private var updateDisposable: Disposable? = null

    private lateinit var fireStoreManager: FirestoreUserManager

    var preferences: UserPreferences = UserPreferences()

    private fun onAuthStatus(authStatus: LoginState, scheduler: Scheduler) {
        // A logged-out state does nothing, so preferences keep their value until clear runs.
        if (authStatus.isLoggedIn()) {
            val profile: Observable<UserProfileFirebase> = fireStoreManager.getUserProfile()
                .onErrorResumeNext(ProfileFallback)

            updateDisposable = profile
                .map(PreferencesMapper)
                .distinctUntilChanged()
                .map(PreferencesCopier)
                .observeOn(scheduler, true)
                .subscribeOn(Schedulers.io())
                .subscribe({
                    Logger.verbose("Firebase: user preferences updated")
                    preferences = it
                    rxBus.post(RxBus.Event(ViewIds.PREFERRED_STORE_ID, preferences.preferredStoreId))
                }, ErrorLogger)
        }
    }

    /**
     * Subscription work runs on io, and login states are handled on the given scheduler, which is
     * a new thread by default.
     */
    private fun fetchPreferences(scheduler: Scheduler = Schedulers.newThread()) {
        fetchDisposable = fireStoreManager.getLoginState()
            .observeOn(scheduler, true)
            .subscribeOn(Schedulers.io())
            .subscribe({
                onAuthStatus(it, scheduler)
            })
    }

    override fun clear() {
        preferences = UserPreferences()
        updateDisposable?.dispose()
        updateDisposable = null
    }

    fun attachFireStoreManager(fireStoreManager: FirestoreUserManager) {
        this.fireStoreManager = fireStoreManager
        fetchPreferences()
    }

    fun updatePreferredStore(storeId: String?) {
        // The local copy changes before the remote write, so readers see the new store id right
        // away.
        preferences.preferredStoreId = storeId
        fireStoreManager.updatePreferredStore(storeId)
            .subscribe()
            .dispose()
    }

    fun updateUnit(field: UnitField, value: String?) {
        // A null or unknown string gives null, so nothing changes and only a warning is logged;
        // "kilograms" maps to KILOGRAMS.
        val unitName = UnitName.fromValue(value)
        unitName?.let {
            when (field) {
                UnitField.WEIGHT_UNIT -> preferences.weightUnit = value
                UnitField.HEIGHT_UNIT -> preferences.heightUnit = value
                UnitField.LENGTH_UNIT -> preferences.lengthUnit = value
            }
            fireStoreManager.updateUnitPreference(field, unitName)
                .subscribe()
                .dispose()

        } ?: Logger.warn("Failed to update unit preference. Unknown unit value $value")
    }

    enum class UnitName(val value: String) {
        CENTIMETERS("centimeters"),
        INCHES("inches"),
        POUNDS("pounds"),
        KILOGRAMS("kilograms"),
        FEET("feet"),
        METERS("meters");

        companion object {
            // Units keyed by their stored value
            private val values = object: HashMap<String, UnitName>() {
                init {
                    values().forEach{
                        put(it.value, it)
                    }
                }
            }
            fun fromValue(value: String?): UnitName? {
                return value?.let {
                    values[it]
                }
            }
        }
    }

    private object ProfileFallback: (Throwable) -> ObservableSource<out UserProfileFirebase> {
        override fun invoke(e: Throwable): ObservableSource<out UserProfileFirebase> {
            Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to find Firestore user profile: ${e.message}")
            return Observable.just(UserProfileFirebase())
        }
    }

    private object PreferencesMapper: (UserProfileFirebase) -> UserPreferences {
        override fun invoke(userProfile: UserProfileFirebase): UserPreferences {
            return UserPreferences().fromMap(userProfile.preferences)
        }
    }

    private object PreferencesCopier: (UserPreferences) -> UserPreferences {
        override fun invoke(preferences: UserPreferences): UserPreferences {
            return preferences.copy()
        }
    }

    private object ErrorLogger: (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            // Logs the error, after which the profile subscription ends.
            Logger.info("Firebase: unexpected user preferences error: ${throwable.message}")
        }
    }
}
