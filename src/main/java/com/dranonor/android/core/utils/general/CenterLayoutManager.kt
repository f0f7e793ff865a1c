/*
 * Sends every smooth scroll to an adapter position through one scroller built in the constructor.
 * Each call retargets and restarts that same instance rather than building a new scroller.
 */
package com.dranonor.android.core.utils.general

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager subclass that runs smooth scrolls to a position through its own smooth scroller.
 */
open class CenterLayoutManager(
    context: Context?,
    @RecyclerView.Orientation
    orientation: Int,
    reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * A null context throws IllegalArgumentException here, at construction, although the parameter
     * type allows null. The instance is kept and reused for every scroll.
     */
    private val smoothScroller: RecyclerView.SmoothScroller = CenterSmoothScroller(requireNotNull(context) { "Missing context" })

    override fun smoothScrollToPosition(
        recyclerView: RecyclerView,
        state: RecyclerView.State?,
        position: Int) {
        // The target must be set before the scroll starts. The state argument is not used.
        smoothScroller.targetPosition = position
        startSmoothScroll(smoothScroller)
    }
}
