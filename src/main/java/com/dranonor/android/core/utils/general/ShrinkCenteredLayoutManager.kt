package com.dranonor.android.core.utils.general

import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Layout Manager that scales child views down and fades them as they move away
 * from the center of the RecyclerView.
 * When [contentToHideId] is provided, that view's alpha is updated for every child:
 * - [RecyclerView.VERTICAL] fades the content to fully transparent at 80% of half the height from the center.
 * - [RecyclerView.HORIZONTAL] fades the content to fully transparent at 20% of half the width from the center.
 */
class ShrinkCenteredLayoutManager(
    context: Context?,
    @RecyclerView.Orientation
    orientation: Int,
    reverseLayout: Boolean,
    @IdRes
    private val contentToHideId: Int?) : CenterLayoutManager(context, orientation, reverseLayout) {

    private fun scaleChildViews() {
        // Get the parent center coordinates
        val isVertical = orientation == RecyclerView.VERTICAL
        // Half the visible extent along the scroll axis; a 1000 px tall list gives 500.
        val adapterCenter = (if (isVertical) height else width) / 2f
        // With a 500 center this is 400 px, the distance at which shrinking stops.
        val maxDimension = adapterCenter * MAX_DIMENSION_SCALE
        // With a 500 center this is 100 px, the distance at which horizontal content fading
        // completes.
        val maxFadeDistance = adapterCenter * MAX_ALPHA_SCALE

        // Iterate through each child view
        for (childIndex in 0 until childCount) {
            val child = getChildAt(childIndex) ?: continue
            val contentToHide = contentToHideId?.let { child.findViewById<View>(it) }
            val childCenter = if (isVertical) {
                (child.top + child.bottom) / 2f
            } else {
                (child.right + child.left) / 2f
            }

            // Calculate the distance between the center of the adapter and the center of the child
            val centerDistance = adapterCenter - childCenter
            // Distances are clamped so scale and alpha never go below their floor values.
            val distanceFromCenter = minOf(maxDimension, abs(centerDistance))
            val fadeDistanceFromCenter = minOf(maxFadeDistance, abs(centerDistance))

            // Calculate scale factor: scales from full size down to 60% size as distance from center increases
            val containerScale = 1 - MAX_CHILD_VIEW_SCALE * distanceFromCenter / maxDimension
            child.apply {
                scaleX = containerScale
                scaleY = containerScale
                alpha = containerScale
            }
            // Vertical lists fade content over the same 80% range as scaling, horizontal ones over
            // the shorter 20% range.
            contentToHide?.alpha = if (isVertical) {
                1f - (distanceFromCenter / maxDimension)
            } else {
                1f - (fadeDistanceFromCenter / maxFadeDistance)
            }
        }
    }

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?): Int {
        // Scrolling on the other axis is refused with 0 consumed, so no child rescaling happens
        // there.
        if (orientation == RecyclerView.HORIZONTAL) {
            val result = super.scrollHorizontallyBy(dx, recycler, state)
            // Rescale after the base class has moved and recycled children, so the new positions
            // are used.
            scaleChildViews()
            return result
        }
        return 0
    }

    override fun scrollVerticallyBy(
        dy: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?): Int {
        if (orientation == RecyclerView.VERTICAL) {
            val result = super.scrollVerticallyBy(dy, recycler, state)
            scaleChildViews()
            return result
        }
        return 0
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)
        // Rescale after every layout so children are sized correctly before any scroll.
        scaleChildViews()
    }

    companion object {
        private const val MAX_CHILD_VIEW_SCALE = 0.4f
        private const val MAX_DIMENSION_SCALE = 0.8f
        private const val MAX_ALPHA_SCALE = 0.2f
    }
}
