/*
 * Keeps the view under an app bar filling the space from its own top down to the coordinator's
 * bottom. It recomputes that height whenever the dependency changes, while the base behavior still
 * offsets the view.
 */
package com.dranonor.android.core.utils.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.updateLayoutParams
import com.google.android.material.appbar.AppBarLayout

class MainFrameLayoutBehavior(
    context: Context,
    attributeSet: AttributeSet?,
) : AppBarLayout.ScrollingViewBehavior(context, attributeSet) {
    private fun resizeToCoordinatorHeight(
        mainFrameLayout: View,
        coordinatorLayout: CoordinatorLayout,
    ) {
        mainFrameLayout.updateLayoutParams<CoordinatorLayout.LayoutParams> {
            // Example: a coordinator 1920 px tall with the view's top at 168 gives a height of
            // 1752.
            height = coordinatorLayout.height - mainFrameLayout.top
        }
        mainFrameLayout.requestLayout()
    }

    override fun onDependentViewChanged(
        coordinatorLayout: CoordinatorLayout,
        mainFrameLayout: View,
        dependency: View,
    ): Boolean {
        // Posted so the resize reads top after the current layout pass has settled.
        mainFrameLayout.post {
            resizeToCoordinatorHeight(mainFrameLayout, coordinatorLayout)
        }
        return super.onDependentViewChanged(coordinatorLayout, mainFrameLayout, dependency)
    }
}
