package app.util2

import androidx.collection.SparseArrayCompat
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

/**
 * Manages requests keyed by an id. Each request is held as a [Subscription] together with the
 * [Disposable] of its subscription to this lifecycle.
 */
interface RequestLifecycle : RequestListener {
    companion object {

        private fun disposeIfNeeded(disposable: Disposable?) {
            if (disposable != null && !disposable.isDisposed) {
                disposable.dispose()
            }
        }
    }

    val subscriptions: SparseArrayCompat<Subscription<*>>
    val disposables: SparseArrayCompat<Disposable>

    /**
     * Cancels the previous request matching the [type] and subscribes this one with this
     * lifecycle as its [RequestListener].
     */
    fun <T> subscribeType(
            type: Enum<*>,
            observable: Observable<T>,
            onNext: (T) -> Unit = {},
            onError: (Throwable) -> Unit,
            onComplete: () -> Unit = {}) {
        // The enum ordinal is the id, so constants of different enums with the same ordinal share
        // one slot and cancel each other.
        subscribeId(type.ordinal, observable, onNext, onError, onComplete)
    }

    /**
     * Cancels the previous request matching the [id] and subscribes this one with this
     * lifecycle as its [RequestListener].
     */
    fun <T> subscribeId(
            id: Int,
            observable: Observable<T>,
            onNext: (T) -> Unit = {},
            onError: (Throwable) -> Unit,
            onComplete: () -> Unit = {}) {
        // Cancelling first disposes any earlier request under this id before the new one replaces
        // it.
        cancel(id)
        val subscription = Subscription(id, observable, onNext, onError, onComplete)
        disposables.put(id, subscription.subscribe(this))
        subscriptions.put(id, subscription)
    }

    /**
     * Subscribes this lifecycle to the given [Subscription] unless a disposable is already held
     * for the [id].
     */
    fun <T> attachSubscription(id: Int, subscription: Subscription<T>?) {
        // A stored null also counts as absent, so a later call can attach again. A null
        // subscription stores nothing, which reads back the same as a null disposable.
        if (disposables.get(id) == null) {
            subscription?.subscribe(this)?.let { disposables.put(id, it) }
        }
    }

    /**
     * Disposes the request matching the [id] and removes its subscription and disposable.
     */
    fun cancel(id: Int) {
        // Disposes both the listener's subscription to the subject and the subject's connection to
        // the source observable.
        disposeIfNeeded(disposables.get(id))
        subscriptions.get(id)?.dispose()
        disposables.remove(id)
        subscriptions.remove(id)
    }

    /**
     * Cancels all requests and removes all subscriptions.
     */
    fun cancelAll() {
        // Only the source connections are disposed; the disposables map is left untouched, and
        // disposeAll clears it.
        for (i in 0 until subscriptions.size()) {
            subscriptions.valueAt(i)?.dispose()
        }
        subscriptions.clear()
    }

    /**
     * Disposes of all disposables immediately.
     */
    fun disposeAll() {
        for (i in 0 until disposables.size()) {
            disposeIfNeeded(disposables.valueAt(i))
        }
        disposables.clear()
    }

    /**
     * Returns true if a subscription is held for the given id.
     */
    fun isActive(id: Int): Boolean = subscriptions.get(id) != null

    /**
     * Same as [isActive] for the ordinal of the [type].
     */
    fun isActive(type: Enum<*>): Boolean = subscriptions[type.ordinal] != null

    /**
     * Container for an [Observable] and the callbacks.
     */
    class Subscription<T>
    (private val requestId: Int,
     private val observable: Observable<T>,
     private val onNext: (T) -> Unit,
     private val onError: (Throwable) -> Unit,
     private val onComplete: () -> Unit) {
        /**
         * The subject lets several listeners share one connection to the source; events sent
         * before a listener subscribes are not replayed to it.
         */
        private val subject = PublishSubject.create<T>()
        private var connection: Disposable? = null

        /**
         * Disposes of the underlying connection.
         *
         * Events will be stopped from the observable.
         */
        fun dispose() {
            disposeIfNeeded(connection)
        }

        /**
         * Acquires the connection (create the connection if it's null) and subscribes to the
         * subject, this method can be called multiple times and the subject will continue to push
         * events to the new listener.
         */
        fun subscribe(listener: RequestListener): Disposable {
            // The source is subscribed only once; later calls reuse the same connection.
            if (connection == null) {
                connection = observable.subscribe(
                        { t -> t?.apply { subject.onNext(this) } },
                        { t -> subject.onError(t) },
                        { subject.onComplete() }
                )
            }
            return subject.subscribe({ onNext.invoke(it)},
                    {
                        // The listener is told before the user callback runs, on both error and
                        // completion.
                        listener.onRequestComplete(requestId)
                        onError.invoke(it)
                    },
                    {
                        listener.onRequestComplete(requestId)
                        onComplete.invoke()
                    })
        }
    }
}
