/*
 * Paints a red background and a delete icon behind a list item swiped to the right, then reports
 * the finished swipe. ItemTouchHelper calls onChildDraw on each swipe frame, which draws the
 * background and icon before the base class shifts the item. onSwiped hands the view holder and
 * direction to the supplied callback.
 */
package app.swipe

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.R
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Drag directions are 0 and the only swipe direction is RIGHT, so items can be swiped right but
 * never dragged to reorder.
 */
internal class SwipeActionCallback(
    private val context: Context,
    private val onSwipedCallback: (viewHolder: RecyclerView.ViewHolder, direction: Int) -> Unit,
) : ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.RIGHT) {

    private val primaryColor by lazy { context.getColor(R.color.red) }

    private val secondaryColor by lazy { context.getColor(R.color.red_dark) }

    private val icon by lazy { ResourcesCompat.getDrawable(context.resources, R.drawable.ic_baseline_delete, null) }

    private val iconHeight by lazy { icon?.intrinsicHeight ?: 0 }

    private val iconHeightAlt by lazy { icon?.intrinsicHeight ?: 0 }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder,
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // ItemTouchHelper leaves the swiped item off screen, so the callback must update the
        // adapter to remove or restore it.
        onSwipedCallback(viewHolder, direction)
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean,
    ) {
        // dX is 0 while the item rests, so nothing is painted behind idle items.
        if (dX != 0f) {
            drawBackground(canvas, recyclerView, viewHolder, dX)
            drawIcon(canvas, recyclerView, viewHolder)
        }

        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    // The background switches to the second color once the item is dragged past half the list width.
    private fun drawBackground(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
    ) {
        val halfWidth = recyclerView.width / 2
        val paint = Paint().apply {
            // With a 1000 px list, halfWidth is 500, so dX 300 paints red and dX 600 paints
            // red_dark.
            color = if (abs(dX) < halfWidth) primaryColor else secondaryColor
        }
        canvas.drawRect(
            viewHolder.itemView.left.toFloat(),
            viewHolder.itemView.top.toFloat(),
            viewHolder.itemView.right.toFloat(),
            viewHolder.itemView.bottom.toFloat(),
            paint,
        )
    }

    // The icon fills the middle third of the item's height and is centered at an eighth of the list width.
    private fun drawIcon(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
    ) {
        val iconTopMargin = (viewHolder.itemView.height / 3)
        val iconTop = viewHolder.itemView.top + iconTopMargin
        val iconBottom = viewHolder.itemView.bottom - iconTopMargin
        // Example: a 90 px item gives a margin of 30 and a span of 30; an intrinsic height of 24
        // gives a ratio of 1.25, so actualHeight is 30, the span itself.
        val heightRatio = (iconBottom - iconTop).toFloat() / iconHeight
        val actualHeight = (iconHeightAlt * heightRatio).roundToInt()
        val iconSide = actualHeight / 2
        // Measured from the list's left edge: an 800 px list centers the icon at 100, so a 30 px
        // icon spans 85 to 115 and is square whatever the drawable's own width.
        val rightSpacer = recyclerView.width / 8

        val iconRight = rightSpacer + iconSide
        val iconLeft = rightSpacer - iconSide

        icon?.setBounds(Rect(iconLeft, iconTop, iconRight, iconBottom))
        icon?.draw(canvas)
    }
}
