package app.util2

import androidx.recyclerview.widget.RecyclerView

/**
 * Use the onScrolledlistener to check and notify with [onItemCenteredChangedListener] if one of the Views
 * is currently centered from the center of the [RecyclerView] and only notify if it is a new one
 */
class OnItemCenteredScrollListener(private val onItemCenteredChangedListener: ViewPositionListener?): RecyclerView.OnScrollListener() {

    /**
     * -1 stands for no centred item yet, so the first idle stop on an item always notifies.
     */
    var centeredPosition: Int = -1

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // Checking only when scrolling stops avoids notifying for every item that passes the
        // centre during a fling.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Find out if a new centered item is founded and notifies the user of this change
            val middleOfView = recyclerView.findChildViewUnder(recyclerView.measuredWidth / 2f, recyclerView.measuredHeight / 2f)

            // When the centre falls between children, the previous position is kept.
            if (middleOfView != null) {
                val newPosition = recyclerView.getChildAdapterPosition(middleOfView)
                if (newPosition != centeredPosition) {
                    centeredPosition = newPosition
                    onItemCenteredChangedListener?.onViewBound(newPosition, middleOfView)
                }
            }
        }
    }
}
