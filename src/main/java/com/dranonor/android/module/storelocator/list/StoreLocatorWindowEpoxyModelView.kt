/*
 * A blank view that passes its touches to mapView, shifted by the list's scroll. Its height
 * follows the RecyclerView's height. Both mapView and recyclerView must be set before the first
 * layout or touch.
 */
package com.dranonor.android.module.storelocator.list

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DimenIds

internal class StoreLocatorWindowEpoxyModelView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    lateinit var mapView: View

    lateinit var recyclerView: RecyclerView

    init {
        val offset = context.resources.getDimension(DimenIds.windowHeightOffset).toInt()
        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val recyclerHeight = recyclerView.height
                layoutParams = layoutParams.apply { height = recyclerHeight - offset }
                // Height is the recycler height minus the dimension offset. The listener stays
                // attached until the recycler reports a nonzero height, so a zero first pass is
                // retried.
                if (recyclerHeight != 0) viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        parent.requestDisallowInterceptTouchEvent(true)
        // Shifts the event up by the list's scroll offset. For example, when scrolled 120 px, a
        // touch at y=300 reaches the map at y=180.
        event.offsetLocation(0f, -recyclerView.computeVerticalScrollOffset().toFloat())
        return mapView.dispatchTouchEvent(event)
    }
}
