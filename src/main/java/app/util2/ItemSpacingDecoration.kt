package app.util2

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.core.utils.general.dpToPx

/**
 * Even spacing between the items of a horizontal list: half the gap on each side of every item.
 */
class ItemSpacingDecoration(private val spacing: Int = 8.dpToPx()) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = spacing / 2
        outRect.right = spacing / 2
    }
}
