/*
 * Extends ListPresenter with paging: a check for more items, loading more, and error state.
 */
package com.dranonor.android.module.common.list

interface PaginatedListPresenter<V> : ListPresenter<V> {
    fun hasMore():Boolean

    fun loadMore()
    fun getError2(): Throwable?
    fun hasError() : Boolean
}
