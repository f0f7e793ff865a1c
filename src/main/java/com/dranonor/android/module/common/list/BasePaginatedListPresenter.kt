/*
 * Joins the list presenter base with the paginated presenter contract, adding nothing.
 */
package com.dranonor.android.module.common.list

abstract class BasePaginatedListPresenter<I, V> : BaseListPresenter<I, V>(), PaginatedListPresenter<V>
