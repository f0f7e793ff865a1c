/*
 * Keeps a per-user Firestore profile document in step with the app's login state, and exposes
 * cached document streams and field updates. On construction it subscribes to login events on the
 * bus and also applies the current signed-in state. On sign-in it signs into the provider, reads
 * or creates the user document, then emits a LoginState on a behavior subject whether that step
 * succeeded or failed. Document reads go through getCachedDocument, which keeps one Observable per
 * path in a synchronized map; an entry is removed when a subscriber sees an error or when the
 * provider invokes the eviction callback it is given. Update methods read the profile id when
 * subscribed and complete without writing when there is none.
 */
package com.dranonor.android.manager

import account.LoginState
import app.banner.UserProfileManager
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.network.model.maintenance.MaintenanceConfigurationFirebase
import com.dranonor.android.network.model.user.UserPreferences
import com.dranonor.android.network.model.user.UserProfileFirebase
import com.dranonor.android.network.providers.FirestoreProvider
import com.dranonor.android.network.providers.PathBuilder
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import app.errors.CodedError
import app.util2.Logger
import app.user.profile.getProfileId
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

class FirestoreUserManager(
    private val rxBus: RxBus,
    private val userProfileManager: UserProfileManager,
    private val userPreferenceManager: UserPreferenceManager,
    private val firestoreProvider: FirestoreProvider
) {
    /**
     * Builds the two document paths used here: users/<id> for profiles and
     * configuration/maintenance for the maintenance settings.
     */
    companion object DocumentPaths {
        private fun user(userIdentifier: String) = PathBuilder("users", userIdentifier)
        private fun maintenance() = PathBuilder("configuration", "maintenance")
    }

    /**
     * Maps a path string to the Observable for that document; values are typed Any, so entries are
     * checked and cast on read, and every access is synchronized on this map.
     */
    private val observableCache = HashMap<String, Any>()

    /**
     * Sign-in and profile load stream, replaced on each login event and disposed on logout.
     */
    private var profileDisposable: Disposable? = null
    private var loginDisposable: Disposable? = null
    /**
     * A BehaviorSubject, so a subscriber to getLoginState gets the most recent state at once; it
     * holds no value until handleLoginState first emits.
     */
    private val loginStateSubject: BehaviorSubject<LoginState> = BehaviorSubject.create()

    init {
        subscribeToLoginStatus()
    }

    /**
     * Registers this manager with the preference manager, listens for later login and logout
     * events, then applies the current state directly so the subject does not wait for a bus
     * event.
     */
    fun subscribeToLoginStatus() {
        userPreferenceManager.attachFireStoreManager(this)

        loginDisposable = rxBus.events()
                .filter { it.key == ViewIds.LOGIN_STATUS } //We listen to any login or logout
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation(), true)
                .subscribe({
                    Logger.info("Firebase: new user status detected. Is logged in: " + it.value)
                    // Any value that is not Boolean true, including null, is handled as a logout.
                    handleLoginState((it.value as? Boolean) == true)
                },
                {
                    logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "Firestore loginDisposable", it)
                })

        // Applies the profile manager's current state so the subject gets a value without waiting
        // for a login event on the bus.
        handleLoginState(userProfileManager.isSignedIn())
    }

    private fun handleLoginState(isUserLoggedIn: Boolean) {
        if (isUserLoggedIn) {
            // Disposes any sign-in still running so two overlapping login events do not both emit.
            profileDisposable?.dispose()

            // Completes only after provider sign-in and the read-or-create of the profile
            // document; the success and error handlers both emit the signed-in flag re-read from
            // the profile manager, so listeners get a state even when Firestore fails.
            profileDisposable = firestoreProvider.signInIfNeeded()
                    .andThen(getUserProfileDeferred()) //We sign in and then get/create the user profile document
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.computation())
                    .subscribe({
                        //FIRST profile document is ready!
                        Logger.info("Firebase: notify managers that user is logged in: " + userProfileManager.isSignedIn())
                        loginStateSubject.onNext(LoginState(userProfileManager.isSignedIn()))
                    }, {
                        //On profile document error we proceed quietly, still notifying the user loggedIn state
                        Logger.info("Firebase: notify managers that user is logged in: " + userProfileManager.isSignedIn() + " despite error: " + it.message)
                        loginStateSubject.onNext(LoginState(userProfileManager.isSignedIn()))
                    })
        } else {
            // Emits false before disposing, so listeners learn of the logout even though a pending
            // sign-in is cancelled.
            loginStateSubject.onNext(LoginState(false))
            profileDisposable?.dispose()
            profileDisposable = null
        }
    }

    /**
     * Returns the Observable cached under path.path, or builds one with createObservable, passing
     * it a callback that evicts this entry. Two calls for the same user path get the same
     * Observable instance; after an error the next call builds a new one.
     */
    private fun <T> getOrCreateCachedObservable(path: PathBuilder, createObservable: (onComplete: (PathBuilder) -> Unit) -> Observable<T>): Observable<T> {
        synchronized(observableCache) {
            var observable: Observable<T>

            if (observableCache.containsKey(path.path)) {
                val value = observableCache[path.path]

                // Because of type erasure only the Observable class is checked here, not its
                // element type T.
                if (value is Observable<*>) {
                    observable = value as Observable<T>
                } else {
                    Anomaly.FIREBASE_FIRESTORE_CORRUPTED_OBSERVABLE_CACHE.log("Firebase: cache entry for key ${path.path} cannot be casted into Observable<T>")
                    // Removes the bad entry so the next call for this path creates a fresh
                    // observable instead of failing again.
                    observableCache.remove(path.path)

                    "Firebase: corrupted observable cache for path: ${path.path}".let {
                        Logger.error(it)
                        return Observable.error(CodedError(it))
                    }
                }
            } else {
                // doOnError drops the entry when a subscriber sees an error, so a failed stream is
                // not handed out again.
                observable = createObservable { evictCacheEntry(it) }.doOnError {
                    observableCache.remove(path.path)

                    Logger.error("Firebase: cache entry removed ${path.path} , no longer valid: ${it.message}")
                }

                observableCache[path.path] = observable

                Logger.info("Firebase: cache entry added for ${path.path}")
            }

            return observable
        }
    }

    /**
     * Invoked through the onComplete callback given to createObservable; the null check keeps the
     * log from reporting a removal that did not happen.
     */
    private fun evictCacheEntry(path: PathBuilder) {
        synchronized(observableCache) {
            if (observableCache[path.path] != null) {
                observableCache.remove(path.path)

                Logger.info("Firebase: cache entry removed ${path.path}")
            }
        }
    }

    /**
     * Writes each entry of values into the telviRen map of the user document; defer makes the
     * profile id lookup happen on each subscription, and with no id it completes without writing.
     */
    fun updateTelviRen(values: Map<String, Any?>, database: FirebaseFirestore = FirebaseFirestore.getInstance()): Completable {
        return Completable.defer {
            val userProfileManager = userProfileManager

            val profile = userProfileManager.getProfileId()

            if (profile != null) {
                // Keys are prefixed so that, for example, "energy" updates the nested field
                // telviRen.energy and leaves the other mood fields alone.
                val data = values.mapKeys { "telviRen.${it.key}" }

                return@defer firestoreProvider.updateDocument(data, DocumentPaths.user(profile), database)
            }

            return@defer Completable.complete()
        }
    }

    /**
     * Sets preferences.<field.value> to the unit's value on the user document; completes without
     * writing when there is no profile id.
     */
    private fun buildUnitPreferenceUpdate(field: UserPreferences.UnitField, unitName: UserPreferenceManager.UnitName, database: FirebaseFirestore): Completable {
        val userProfileManager = userProfileManager

        val profile = userProfileManager.getProfileId()

        if (profile != null) {
            return firestoreProvider.updateDocument(
                    values = mapOf("preferences.${field.value}" to unitName.value),
                    path = DocumentPaths.user(profile),
                    database = database
            )
        }

        return Completable.complete()
    }

    /**
     * Same pattern as buildUnitPreferenceUpdate, but for preferences.preferredStoreId.
     */
    private fun buildPreferredStoreUpdate(storeId: String?, database: FirebaseFirestore): Completable {
        val profile = userProfileManager.getProfileId()
        if (profile != null) {
            // A null store id deletes the stored preference
            return firestoreProvider.updateDocument(
                    mapOf("preferences.preferredStoreId" to (storeId ?: FieldValue.delete())),
                    DocumentPaths.user(profile),
                    database
            )
        }
        return Completable.complete()
    }

    /**
     * Deferred so the profile id is read when subscribed, not when this Completable is built.
     */
    fun updateUnitPreference(field: UserPreferences.UnitField, unitName: UserPreferenceManager.UnitName, database: FirebaseFirestore = FirebaseFirestore.getInstance()): Completable {
        return Completable.defer {
            buildUnitPreferenceUpdate(field, unitName, database)
        }
    }

    fun updatePreferredStore(storeId: String?, database: FirebaseFirestore = FirebaseFirestore.getInstance()): Completable {
        return Completable.defer {
            buildPreferredStoreUpdate(storeId, database)
        }
    }

    /**
     * Unlike the update methods, the profile id is read at call time, and a missing id gives an
     * error Observable rather than an empty completion.
     */
    fun getUserProfile(database: FirebaseFirestore = FirebaseFirestore.getInstance()): Observable<UserProfileFirebase> {
        val profile = userProfileManager.getProfileId()

        if (profile != null) {
            return getCachedDocument(UserProfileFirebase::class.java, DocumentPaths.user(profile), database)
        }

        return "Firebase: no user profile to get from main profile".let {
            Logger.error(it)
            Observable.error(CodedError(it))
        }
    }

    /**
     * Returned as Observable so callers cannot push states into the subject.
     */
    fun getLoginState(): Observable<LoginState> = loginStateSubject

    /**
     * Cached under configuration/maintenance, independent of the user; the entry is not removed on
     * logout.
     */
    fun getMaintenanceConfiguration(database: FirebaseFirestore = FirebaseFirestore.getInstance()): Observable<MaintenanceConfigurationFirebase> {
        return getCachedDocument(MaintenanceConfigurationFirebase::class.java, DocumentPaths.maintenance(), database)
    }

    /**
     * Confirms the profile document exists by taking the first cached emission; any error from
     * reading it is taken to mean the document must be created, and a new document holding only
     * userId is written.
     */
    private fun getUserProfileDeferred(database: FirebaseFirestore = FirebaseFirestore.getInstance()): Completable {
        return Completable.defer {
            val userProfileManager = userProfileManager

            val profile = userProfileManager.getProfileId()

            if (profile != null) {
                val userPath = DocumentPaths.user(profile)

                // take(1) unsubscribes after the first emission, while the cached observable stays
                // in the map for later readers.
                return@defer getCachedDocument(UserProfileFirebase::class.java, userPath, database)
                        //We don't need a result from the cached document, just need to wait for successful completion of future/promise
                        .take(1).ignoreElements()
                        .doOnComplete { Logger.info("Firebase: user document already exists ${userPath.path}") }
                        //Doesn't matter what's the error we just proceed with profile document creation
                        .onErrorResumeNext {
                            Logger.info("Firebase: create user document ${userPath.path}")

                            // The write's Completable replaces the error, so the caller sees
                            // success when the write succeeds.
                            return@onErrorResumeNext firestoreProvider.writeDocument(UserProfileFirebase(
                                    userId = profile).toMap()
                                    , userPath, database)
                        }
            } else {
                "Firebase: no user id available to find the user profile document".let {
                    Logger.error(it)
                    return@defer Completable.error(CodedError(it))
                }
            }
        }
    }

    /**
     * Ties document reads to the path cache: the provider's observeDocument builds the stream and
     * receives the eviction callback as onComplete.
     */
    private fun <T : Any> getCachedDocument(clazz: Class<T>,
                                      path: PathBuilder,
                                      database: FirebaseFirestore): Observable<T> {
        return getOrCreateCachedObservable(path, { onComplete ->
            return@getOrCreateCachedObservable firestoreProvider.observeDocument(clazz, path, database, onComplete)
        })
    }
}
