/*
 * Adds paging to the list fragment. It answers the adapter's delegate and listener calls by asking
 * the presenter, and it also loads the next page when scrolling nears the end. The scroll stream
 * is built once in onCreate and subscribed in onResume, which attaches a scroll listener to the
 * recycler view. It is disposed in onPause, which removes that listener again. Events that reach
 * the presenter are throttled to the first one per second.
 */
package com.dranonor.android.module.common.list

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.android.schedulers.AndroidSchedulers
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import io.reactivex.BackpressureStrategy
import io.reactivex.Emitter
import io.reactivex.Flowable
import io.reactivex.FlowableEmitter
import io.reactivex.FlowableOnSubscribe
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

abstract class AbstractPaginatedListFragment<I, V, P : PaginatedListPresenter<V>> :
        BaseListFragment<I, V, P>(), AbstractPaginatedListAdapter.Delegate, AbstractPaginatedListAdapter.Listener {

    private var scrollEvents: Observable<ListEvent>? = null

    private var scrollSubscription: Disposable? = null

    override fun getError(): Throwable? {
        return requirePresenter().getError2()
    }

    override fun hasError(): Boolean {
        return requirePresenter().hasError()
    }

    override fun onLoadMore() {
        requirePresenter().loadMore()
    }

    override fun hasMore(): Boolean {
        return requirePresenter().hasMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // LATEST keeps only the newest pending event, and throttleFirst drops any further events
        // for one second after one passes.
        scrollEvents = Flowable.create(ListEventSource(this), BackpressureStrategy.LATEST)
                .toObservable()
                .throttleFirst(1, TimeUnit.SECONDS)
    }

    override fun onDestroy() {
        scrollEvents = null

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        scrollSubscription?.dispose()
    }

    override fun onResume() {
        super.onResume()

        // Null after onDestroy, in which case nothing is subscribed.
        val events = scrollEvents?.run {
            subscribeOn(AndroidSchedulers.mainThread())
                    .observeOn(AndroidSchedulers.mainThread(), true)
        }

        if (events != null) {
            scrollSubscription = events.subscribe(
                    Consumer {
                        // Together with the adapter's loading row, this is a second route to
                        // loadMore, so calls can arrive close together.
                        requirePresenter().loadMore()
                    },
                    Consumer {
                        logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "scrollEventsSubscription", it)
                    })
        }
    }

    private inner class EndReachedScrollListener(private val emitter: Emitter<ListEvent>) : RecyclerView.OnScrollListener() {

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            val itemsCount = layoutManager.itemCount
            val lastVisiblePosition = layoutManager.findLastVisibleItemPosition()

            // The end of the list has not been reached.
            if (lastVisiblePosition < itemsCount - 10) return

            // Fires from 10 positions before the end. With 50 items, a last visible position of 39
            // returns early and 40 emits. The count includes the adapter's loading row.
            emitter.onNext(ListEvent.LIST_END_REACHED)
        }
    }

    private class ListEventSource(fragment: AbstractPaginatedListFragment<*, *, *>) : FlowableOnSubscribe<ListEvent> {

        /**
         * Held weakly, so if the fragment is gone when the stream is subscribed, no listener is
         * attached and nothing is emitted.
         */
        private val fragment = WeakReference<AbstractPaginatedListFragment<*, *, *>>(fragment)

        override fun subscribe(emitter: FlowableEmitter<ListEvent>) {
            fragment.get()?.attachScrollListener(emitter)
        }
    }

    open fun attachScrollListener(emitter: FlowableEmitter<ListEvent>) {
        val scrollListener = EndReachedScrollListener(emitter)

        // Disposing the subscription runs this, so a pause removes the listener added by the
        // preceding resume.
        emitter.setCancellable {
            recyclerView.removeOnScrollListener(scrollListener)
        }
        recyclerView.addOnScrollListener(scrollListener)
    }

    enum class ListEvent {

        LIST_END_REACHED
    }
}
