package com.dranonor.android.module.hra.detail

/**
 * Reports a tap on a section cell of the risk detail with the action that the cell carries.
 */
interface CellClickListener<T, A> {
    fun onCellClick(item: T, action: A)
}
