package com.dranonor.android.module.loyalty.offers

/**
 * A tab's list that reports reaching its bottom once; the tab host resets it when the tab is shown
 * again.
 */
interface PaginatedListFragment {
    fun resetBottomReached()
}
