package com.dranonor.android.module.hra.detail

import android.view.View

/**
 * Reports the action chosen on an item's button; returns true when the action was handled.
 */
interface ActionSelectedListener<T, A> {
    fun onActionSelected(view: View, item: T?, action: A): Boolean
}
