package com.dranonor.android.module.common.fhir

import io.reactivex.Observable
import com.dranonor.android.module.common.list.BasePaginatedListPresenter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import app.errors.CodedError
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/** A paginated list presenter for FHIR Bundles. */
abstract class AbstractFHIRPaginatedListPresenter<I : Any?, V : Any?>
    : BasePaginatedListPresenter<I, V>() {

    /** Keys of the subscriptions held by this presenter. */
    enum class Subscriptions { RX_LIST, RX_MORE }

    // Abstract methods
    /** Requests the first page of paginated items. */
    protected abstract fun requestFirstPage(force: Boolean): Observable<FHIRBundle>
    /** Requests more paginated items, provided the nextLink contained in the previous bundle. */
    protected abstract fun requestNextPage(nextLink: String): Observable<FHIRBundle>
    /** Converts a FHIRBundle instance to a List of Items. */
    protected abstract fun toItems(bundle: FHIRBundle?): List<I>
    // State members
    private var nextUrl: String? = null
    /**
     * Set only by a failed next-page load; a first-page failure goes to onLoadError and leaves
     * this untouched.
     */
    private var error: Throwable? = null
    private var loadingMore = false

    // API Methods
    override fun requestData(force: Boolean) {
        // [R]equest the FHIR bundle
        subscribeEnum(
                Subscriptions.RX_LIST,
                requestFirstPage(force)
                        .doOnNext({ bundle -> readNextLink(bundle) })
                        .map { bundle -> toItems(bundle) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                { items -> deliverItems(items) },
                { error -> onLoadError(error) },
                { onDataLoaded() }
        )
    }

    /**
     * Falls back to a generic coded error so callers always get a Throwable, even when hasError is
     * false.
     */
    override fun getError2(): Throwable = error ?: CodedError("Paging error")

    override fun hasError() = error != null

    /**
     * A null nextUrl means the last bundle had no "next" link, so paging has ended.
     */
    override fun hasMore() = nextUrl != null

    /**
     * The error is cleared before the guards, so a retry resets the error state even when no
     * request follows.
     */
    override fun loadMore() {
        // [C]lear current error
        error = null
        // [M]ake sure we can request more
        val nextLink: String = nextUrl ?: return
        // [E]xit if already loading more
        if (loadingMore) return
        // [R]equest more items
        loadingMore = true
        // loadingMore is reset in doFinally, so it is cleared however the request ends and a later
        // loadMore is not blocked forever.
        subscribeEnum(
                Subscriptions.RX_MORE,
                requestNextPage(nextLink)
                        .doOnNext({ bundle -> readNextLink(bundle) })
                        .map { bundle -> toItems(bundle) }
                        .doFinally { loadingMore = false }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                { items -> appendItems(items) },
                { error -> onLoadError2(error) },
                { onDataLoaded() }
        )
    }

    // Event Handlers (Bundle Data)
    private fun readNextLink(bundle: FHIRBundle) {
        // [V]alidate we have links
        val links = requireNotNull(bundle.link) { "Null bundle link" }
        // [F]ind the link pointing to the next item
        val next = links.firstOrNull { it.relation == "next" }
        // Overwritten on every page, so a bundle without a "next" link stops further paging.
        nextUrl = next?.url
    }

    // Utilities
    private fun deliverItems(items: List<I>?) = when (items) {
        // A null list publishes nothing and keeps the current data.
        null -> {}
        else -> onLoadSuccess(items)
    }

    /**
     * Builds a new list instead of mutating data, e.g. 20 existing items plus 10 new ones replace
     * data with a 30-item list.
     */
    private fun appendItems(newItems: List<I>?) {
        // Allocate new list of items
        val items = arrayListOf<I>().apply {
            addAll(data)
            if (newItems != null) {
                addAll(newItems)
            }
        }

        // Replace current data
        replaceItems(items)

        // Notify the change
        updateView()
    }

    /**
     * Stores the failure for getError and hasError, then notifies so the view can show a retry
     * state.
     */
    private fun onLoadError2(error2: Throwable) {
        error = error2
        updateView()
    }
}
