/*
 * Gives the app bar's scrolling sibling a 4 dp elevation shadow once nested scrolling moves the
 * target off its top, and removes it when the target is back at scrollY 0. Each change is animated
 * by a transition on the parent. shadowVisible holds the current state, so a transition starts
 * only when that state flips.
 */
package com.dranonor.android.core.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import android.transition.TransitionManager
import androidx.core.view.ViewCompat
import com.dranonor.android.core.utils.general.dpToPx
import com.google.android.material.appbar.AppBarLayout

class ShadowScrollBehavior(context: Context?, attrs: AttributeSet?) : AppBarLayout.ScrollingViewBehavior(context, attrs) {
    private var shadowVisible = false
    override fun onStartNestedScroll(coordinatorLayout: CoordinatorLayout, child: View, directTargetChild: View, target: View, axes: Int, type: Int): Boolean {
        // Accepting every vertical nested scroll makes onNestedPreScroll run on each vertical
        // scroll step.
        return if (axes == ViewCompat.SCROLL_AXIS_VERTICAL) true else super.onStartNestedScroll(coordinatorLayout, child, directTargetChild, target, axes, type)
    }

    override fun onNestedPreScroll(coordinatorLayout: CoordinatorLayout, child: View, target: View, dx: Int, dy: Int, consumed: IntArray, type: Int) {
        val parent = child.parent as ViewGroup
        // Read before the target consumes this step's dy, so the position is the one from the
        // previous step.
        if (target.scrollY == 0) {
            if (shadowVisible) {
                TransitionManager.beginDelayedTransition(parent)
                ViewCompat.setElevation(child, 0f)
                shadowVisible = false
            }
        } else if (!shadowVisible) {
            TransitionManager.beginDelayedTransition(parent)
            ViewCompat.setElevation(child, 4.dpToPx().toFloat())
            shadowVisible = true
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type)
    }
}
