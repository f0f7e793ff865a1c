package com.dranonor.android.module.common.list

import app.mvp.DataPresenter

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

    open fun replaceItems(data: MutableList<I>?) {
        // Replacing clears first, so a null list leaves the presenter empty.
        onUnauthorized()
        data?.let { items.addAll(it) }
    }
}
