/*
 * Wraps Firestore document access in RxJava types, resolving every document path below
 * "environments/<current environment name>". Updates and merge-writes turn the Firebase Task
 * success and failure callbacks into completion or error of a Completable. Observation registers a
 * snapshot listener per document and shares it among subscribers through replay(1).refCount().
 * When the last subscriber leaves, the listener is removed and the caller's cache-deletion
 * callback is invoked. signInIfNeeded signs the app user into Firebase with a server-issued custom
 * token when the app is signed in but Firebase is not.
 */
package com.dranonor.android.network.providers

import android.content.Context
import app.banner.EnvironmentProvider
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.errors.CodedError
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.core.utils.exception.Anomaly
import app.util2.Logger
import com.dranonor.android.network.model.user.FirebaseAuthCustomToken
import com.google.android.gms.tasks.Task
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.DocumentReference
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.SetOptions
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableSource
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.schedulers.Schedulers

@Suppress("TooManyFunctions")
class FirestoreProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val apiEnvironmentRepository: EnvironmentProvider
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    companion object {
        /**
         * Root collection; each environment name is a document in it, and all app documents sit
         * below that document.
         */
        private const val FIREBASE_ENVIRONMENTS = "environments"
    }

    /*********************
     * Firebase
     */
    fun updateDocument(values: Map<String, Any?>, path: PathBuilder, database: FirebaseFirestore): Completable =
            Completable.create {
                // Firestore update fails when the document does not exist, so this Completable
                // then errors instead of creating the document.
                performUpdate(path, database, values, it)
            }

    fun writeDocument(values: Map<String, Any?>, path: PathBuilder, database: FirebaseFirestore): Completable =
            Completable.create {
                // Uses set with merge, so the document is created when missing and only the given
                // fields are overwritten when present.
                performWrite(path, database, values, it)
            }

    fun <T : Any> observeDocument(
        clazz: Class<T>,
        path: PathBuilder,
        database: FirebaseFirestore,
        deleteCacheEntry: (PathBuilder) -> Unit
    ): Observable<T> {

        // "create" observable which will push results to the onSubscribe()
        Logger.debug("Firebase: create observable on document ${path.path}")
        // Each underlying subscription adds one snapshot listener; wrapObservable makes later
        // subscribers share it and get the latest value replayed.
        return Observable.create<T> {
            subscribeToDocument(path, database, clazz, deleteCacheEntry, it)
        }.wrapObservable()
    }

    /**
     * Sign this user into Firebase with a custom token when the user is
     * logged in the app but not yet in Firebase
     */
    private fun ensureFirebaseSignIn(): Completable {
        // sign in
        val auth = FirebaseAuth.getInstance()
        Logger.debug("Firebase: user logged in Firebase: " + (auth.currentUser != null))
        Logger.debug("Firebase: user logged in App: " + userProfileManager.isSignedIn())

        // Sign-in runs only when the app session exists and Firebase has no current user; every
        // other combination completes at once.
        return if (auth.currentUser == null && userProfileManager.isSignedIn()) {
            CustomTokenSignIn(auth).let {
                // The token request is turned into a sign-in, and onErrorComplete swallows any
                // failure from either step, so callers continue without a Firebase user.
                accountApi.getFirebaseToken().flatMapCompletable(it).observeOn(Schedulers.io()).onErrorComplete()
            }
        } else {
            // we either already signed in or we are in a requirements are not met
            Logger.debug("Firebase: user is either already signed in with Firebase or requirements are not met," +
                " nothing to do")
            Completable.complete()
        }
    }

    /**
     * defer runs the auth-state check at subscription time, not when this method is called, so a
     * retained Completable sees the current state.
     */
    fun signInIfNeeded(): Completable = Completable.defer {
        ensureFirebaseSignIn()
    }

    private fun performUpdate(path: PathBuilder, database: FirebaseFirestore, values: Map<String, Any?>, completable: CompletableEmitter) {
        // The update result has three listeners: completion only logs, success completes the
        // emitter and failure errors it.
        getDocumentRef(path, database).run {
            this.update(values)
                    .addOnCompleteListener {
                        onUpdateComplete(this, it)
                    }
                    .addOnSuccessListener {
                        Logger.debug("Firebase: updated document ${this.path} successfully with values ${values.toString()}")
                        completable.onComplete()
                    }
                    .addOnFailureListener {
                        onUpdateFailure(this, completable, it)
                    }
        }
    }

    private fun onUpdateFailure(
        documentRef: DocumentReference,
        completable: CompletableEmitter,
        it: Exception
    ) {
        Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to update document ${documentRef.path}: $it")
        completable.onError(it)
    }

    private fun onUpdateComplete(
        documentRef: DocumentReference,
        it: Task<Void>
    ) {
        Logger.debug("Firebase: document update completed ${documentRef.path}")
    }

    /**
     * For example, an environment named "staging" and path "users/42" give
     * "environments/staging/users/42"; Firestore needs an even segment count here, so path.path
     * must have an even number of segments.
     */
    private fun getDocumentRef(path: PathBuilder, database: FirebaseFirestore) =
            database.document("${getEnvironmentDocument(database).path}/${path.path}")

    private fun performWrite(
        path: PathBuilder,
        database: FirebaseFirestore,
        values: Map<String, Any?>,
        completable: CompletableEmitter
    ) {
        getDocumentRef(path, database).run {
            set(values, SetOptions.merge())
                .addOnSuccessListener {
                    Logger.debug("Firebase: written document ${this.path} successfully with values ${values.toString()}")
                    completable.onComplete()
                }
                .addOnFailureListener {
                    onWriteFailure(this, completable, it)
                }
        }
    }

    private fun onWriteFailure(
        documentRef: DocumentReference,
        completable: CompletableEmitter,
        it: Exception
    ) {
        Anomaly.FIRESTORE_ISSUE.log("Firebase: unable to write the document ${documentRef.path}: ${it.message}")
        completable.onError(it)
    }

    private fun <T : Any> subscribeToDocument(
        path: PathBuilder,
        database: FirebaseFirestore,
        clazz: Class<T>,
        deleteCacheEntry: (PathBuilder) -> Unit,
        observer: ObservableEmitter<T>
    ) {
        getDocumentRef(path, database).let {
            // register snapshot
            Logger.debug("Firebase: register snapshot listener on " + it.path)
            // The callback fires for the first snapshot and for every later change until the
            // registration is removed.
            val listener = it.addSnapshotListener { snapshot, e ->
                handleSnapshot(clazz, observer, it, snapshot, e)
            }

            // unregister snapshot
            observer.setCancellable {
                cancelListener(path, listener, deleteCacheEntry)
            }
        }
    }

    private fun <T : Any> handleSnapshot(
        clazz: Class<T>,
        observer: ObservableEmitter<T>,
        it: DocumentReference,
        snapshot: DocumentSnapshot?,
        e: FirebaseFirestoreException?
    ) {
        // Three cases: an existing document is converted and emitted, a missing document ends the
        // stream with an error, and a listener error is passed on with tryOnError so it is dropped
        // if the stream was already disposed.
        if (e == null) {
            if (snapshot != null && snapshot.exists()) {
                val result = safeToObject(snapshot, clazz)
                // A snapshot that fails conversion is skipped, and the stream stays open for later
                // changes.
                if (result != null) {
                    // this is where the result is actually delivered
                    observer.onNext(result)
                }
            } else {
                val errorMsg = "Firebase: unable to create document from data. Doc may not exist"
                Logger.error(errorMsg)
                observer.onError(CodedError(errorMsg))
            }
        } else {
            val errorMsg = "Firebase: document ${it.path} snapshot error ${e.message}"
            Logger.error(errorMsg)
            observer.tryOnError(CodedError(errorMsg))
        }
    }

    private fun cancelListener(
        path: PathBuilder,
        listener: ListenerRegistration,
        deleteCacheEntry: (PathBuilder) -> Unit
    ) {
        Logger.debug("Firebase: cancel listener on document ${path.path}")
        // Stops the Firestore listener first, then lets the caller drop its cached entry for this
        // path.
        listener.remove()
        deleteCacheEntry.invoke(path)
    }

    // signs into Firebase with the custom token it is given
    private class CustomTokenSignIn(private val auth: FirebaseAuth) :
            (FirebaseAuthCustomToken) -> CompletableSource {
        /**
         * Used as the flatMapCompletable function, so the sign-in starts only after the token
         * response arrives.
         */
        override fun invoke(token: FirebaseAuthCustomToken): CompletableSource {
            return Completable.create {
                signInWithToken(auth, token, it)
            }
        }

        private fun signInWithToken(auth: FirebaseAuth, token: FirebaseAuthCustomToken, emitter: CompletableEmitter) {
            // The token's accessToken is the custom token passed to Firebase Auth.
            auth.signInWithCustomToken(token.accessToken).addOnCompleteListener {
                Logger.debug("Firebase: sign in process completed.")
            }.addOnSuccessListener {
                val user = it.user
                Logger.debug("Firebase: user is now logged in Firebase with userId: " + user?.uid)
                emitter.onComplete()
            }.addOnFailureListener {
                Logger.warning("Firebase: failure to sign in!!! Due to ${it.message}")
                // tryOnError avoids delivering an error after the Completable has already been
                // disposed.
                emitter.tryOnError(it)
            }
        }
    }

    private fun getEnvironmentName(): String {
        // The current environment name picks the document that all paths are rooted under.
        return apiEnvironmentRepository.environment.name
    }

    private fun getEnvironmentDocument(database: FirebaseFirestore) =
            database.collection(FIREBASE_ENVIRONMENTS).document(getEnvironmentName())

    /**
     * Any exception during conversion is logged, reported as a Firestore anomaly and turned into
     * null, so one bad snapshot does not end the observation.
     */
    @Suppress("TooGenericExceptionCaught")
    private fun <T : Any> safeToObject(snapshot: DocumentSnapshot, clazz: Class<T>): T? =
            try {
                (snapshot.toObject(clazz) as T).also {
                    Logger.debug("Firebase: snapshot data: $it")
                }
            } catch (e: Exception) {
                Logger.error("Firebase: snapshot data went wrong: ${e.message}")
                Anomaly.FIRESTORE_ISSUE.log(e.message)
                null
            }
}

/**
 * One listener for all subscribers of a document: the latest snapshot is replayed to later
 * subscribers, and the listener is removed when the last one leaves.
 */
private fun <T : Any> Observable<T>.wrapObservable(): Observable<T> = replay(1).refCount()
