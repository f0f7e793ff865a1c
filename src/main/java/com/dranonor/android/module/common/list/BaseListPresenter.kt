package com.dranonor.android.module.common.list

import app.mvp.DataPresenter
import app.util2.RxBus

abstract class BaseListPresenter<I, V> : DataPresenter<List<I>, V>(), ListPresenter<V> {

    private val items: MutableList<I> = mutableListOf()

    override fun getData(): List<I> {
        return items
    }

    /**
     * Drops all cached items when access is no longer authorized.
     */
    override fun onUnauthorized() {
        items.clear()
    }

    override fun bindData(data: List<I>) = replaceItems(data.toMutableList())

    /**
     * Whether a bus event that reloads the list asks for fresh data rather than the cached copy.
     */
    protected open fun shouldForceRefresh(event: RxBus.Event): Boolean = true

    override fun onBusEvent(event: RxBus.Event) = requestData(shouldForceRefresh(event))

    open fun replaceItems(data: MutableList<I>?) {
        // Replacing clears first, so a null list leaves the presenter empty.
        onUnauthorized()
        data?.let { items.addAll(it) }
    }
}
