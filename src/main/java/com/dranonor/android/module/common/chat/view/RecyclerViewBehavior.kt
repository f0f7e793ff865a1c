/*
 * Coordinator behavior that ties a RecyclerView's vertical offset to any sibling SnackbarLayout.
 * It shifts the list up while the snackbar is on screen and puts it back when the snackbar leaves.
 */
package com.dranonor.android.module.common.chat.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DimenIds
import com.google.android.material.snackbar.Snackbar
import kotlin.math.min

/**

 * Moves message list up to compensate for snackbar
 */
class RecyclerViewBehavior(context: Context? = null, attrs: AttributeSet? = null) : CoordinatorLayout.Behavior<RecyclerView>(context, attrs) {
    override fun layoutDependsOn(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        return dependency is Snackbar.SnackbarLayout
    }

    /**
     * Example: with snackbar height 120 and spacing 16, a fully shown snackbar (translationY 0)
     * gives -136, and one halfway in at translationY 60 gives -76. The min with 0 stops the list
     * from ever moving down. Returning true tells the layout that the child moved.
     */
    override fun onDependentViewChanged(parent: CoordinatorLayout, child: RecyclerView, dependency: View): Boolean {
        // The extra dimension offset keeps a gap between the snackbar and the last item
        child.translationY = min(0f,
                dependency.translationY - dependency.height - dependency.resources.getDimensionPixelOffset(DimenIds.snackbarSpacing))
        return true
    }

    override fun onDependentViewRemoved(parent: CoordinatorLayout, child: RecyclerView, dependency: View) {
        super.onDependentViewRemoved(parent, child, dependency)
        // Without this reset the list would keep its last offset after the snackbar is removed.
        child.translationY = 0f
    }

}
