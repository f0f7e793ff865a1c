package app.util2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Check if the [view] is currently centered on the [RecyclerView]
 */
fun RecyclerView.isCentered(view: View): Boolean {
    // Only the child under the exact centre point counts. If no child is there, the result is
    // false.
    return findChildViewUnder(measuredWidth / 2f, measuredHeight / 2f) == view
}

/**
 * Scroll to the [view] on the [RecyclerView]
 */
fun RecyclerView.scrollToView(view: View) {
    smoothScrollToPosition(getChildAdapterPosition(view))
}
