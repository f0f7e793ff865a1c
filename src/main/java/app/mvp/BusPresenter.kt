/*
 * Adds two kinds of Rx lifetime to BasePresenter: one bus subscription opened in initialize,
 * filtered through shouldHandleEvent before reaching onBusEvent, and a map of keyed subscriptions
 * that every subscribe helper funnels into subscribeKeyed. It also owns a main-thread coroutine
 * scope. destroy tears down the bus subscription, then each keyed subscription, then the scope,
 * before the base destroy clears queued view actions.
 */
package app.mvp

import android.os.Bundle
import app.util2.RxBus
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import javax.inject.Inject

/**
 * Presenter that listens to the app's [RxBus] and keeps its Rx work in keyed slots: a new
 * subscription under a key disposes the one before it, and all are disposed on destroy.
 */
abstract class BusPresenter<V> : BasePresenter<V>() {

    /**
     * Field-injected; initialize opens no bus subscription if this has not been set by the time it
     * runs.
     */
    @Inject
    lateinit var eventBus: RxBus

    val mainDispatcher: CoroutineDispatcher = Dispatchers.Main

    /**
     * The SupervisorJob keeps one failed child coroutine from cancelling its siblings; destroy
     * cancels the scope, so nothing can be launched in it afterwards.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + mainDispatcher)

    /**
     * Keys are compared with equals, so the same enum constant or the same Int always lands in the
     * same slot.
     */
    private val subscriptions = HashMap<Any, Disposable>()

    private var busSubscription: Disposable? = null

    override fun initialize(arguments: Bundle?) {
        super.initialize(arguments)
        // The null check keeps a second initialize call from opening a second bus subscription.
        if (::eventBus.isInitialized && busSubscription == null) {
            busSubscription = eventBus.events().filter { shouldHandleEvent(it) }.subscribe { onBusEvent(it) }
        }
    }

    /** True for the bus events that this presenter reacts to in [onBusEvent]. */
    protected open fun shouldHandleEvent(event: RxBus.Event): Boolean = false

    protected open fun onBusEvent(event: RxBus.Event) {}

    /** True while the subscription under [key] is still running. */
    fun handleEnumEvent(key: Any): Boolean = subscriptions[key]?.isDisposed == false

    protected fun view(block: V.() -> Unit) {
        // Does nothing while no view is attached; unlike runOnViewActive, the block is not queued
        // for later.
        view?.block()
    }

    fun <T> subscribeKeyed(
        key: Any,
        observable: Observable<T>,
        onNext: (T) -> Unit = {},
        onError: (Throwable) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Disposable {
        // Removing and disposing the earlier subscription under this key first stops its callbacks
        // before the new one starts.
        subscriptions.remove(key)?.dispose()
        val disposable = observable.subscribe({ onNext(it) }, { onError(it) }, { onComplete() })
        // An observable that ends synchronously inside subscribe is already disposed here and is
        // not stored; one that ends later stays in the map as disposed, which handleEnumEvent
        // reports as false.
        if (!disposable.isDisposed) subscriptions[key] = disposable
        return disposable
    }

    fun <T> subscribeEnum(key: Enum<*>, observable: Observable<T>, onNext: (T) -> Unit = {},
                          onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(key, observable, onNext, onError, onComplete)

    @JvmName("subscribeEnumOn")
    fun <T> Enum<*>.subscribeEnum(observable: Observable<T>, onNext: (T) -> Unit = {},
                                  onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(this, observable, onNext, onError, onComplete)

    fun <T> subscribeType(key: Enum<*>, observable: Observable<T>, onNext: (T) -> Unit = {},
                          onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(key, observable, onNext, onError, onComplete)

    fun <T> subscribeId(id: Int, observable: Observable<T>, onNext: (T) -> Unit = {},
                        onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(id, observable, onNext, onError, onComplete)

    fun <T> subscribeRx(key: Any, observable: Observable<T>, onNext: (T) -> Unit = {},
                        onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(key, observable, onNext, onError, onComplete)

    fun <T> subscribeWith(key: Any, observable: Observable<T>, onNext: (T) -> Unit = {},
                          onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(key, observable, onNext, onError, onComplete)

    /**
     * onSuccess and onCompleted default to onNext and onComplete, so callers may pass either name;
     * when both are passed, onSuccess and onCompleted are the ones used.
     */
    fun <T> subscribeRequest(key: Any, observable: Observable<T>, onNext: (T) -> Unit = {},
                             onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {},
                             onSuccess: (T) -> Unit = onNext, onCompleted: () -> Unit = onComplete) =
        subscribeKeyed(key, observable, onSuccess, onError, onCompleted)

    fun <T> sinkNullable2(key: Any, observable: Observable<T>, onSuccess: (T?) -> Unit = {},
                          onError: (Throwable) -> Unit = {}, onComplete: () -> Unit = {}) =
        subscribeKeyed(key, observable, onSuccess, onError, onComplete)

    /**
     * The base destroy runs last, after all Rx work and the scope are cancelled, so no callback
     * arrives once the view is dropped.
     */
    override fun destroy() {
        busSubscription?.dispose()
        busSubscription = null
        subscriptions.values.forEach { it.dispose() }
        subscriptions.clear()
        scope.cancel()
        super.destroy()
    }
}
