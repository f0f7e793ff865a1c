package app.util2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Taps on a sliding list: only the item in the centre is selectable, and a tap on another item
 * scrolls that item to the centre.
 */
object ItemClickHelper {

    fun isSelectable(recyclerView: RecyclerView, view: View): Boolean =
        recyclerView.findChildViewUnder(recyclerView.measuredWidth / 2f, recyclerView.measuredHeight / 2f) == view

    fun onNotSelected(recyclerView: RecyclerView, view: View) {
        recyclerView.smoothScrollBy((view.left + view.right) / 2 - recyclerView.measuredWidth / 2, 0)
    }
}
