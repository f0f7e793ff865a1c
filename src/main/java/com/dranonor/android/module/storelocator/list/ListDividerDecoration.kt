/*
 * Draws a horizontal divider across the RecyclerView's padded width under list items, and reserves
 * space for it through item offsets. The drawable is loaded once, when the decoration is built. If
 * it cannot be loaded, no space is reserved and nothing is drawn.
 */
package com.dranonor.android.module.storelocator.list

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DrawableIds

internal class ListDividerDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private var divider: Drawable? = ContextCompat.getDrawable(context, DrawableIds.listDivider)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Positions 0 to 2 keep the default offsets. From position 3 on, the drawable's intrinsic
        // height is reserved above the item and its intrinsic width to the right.
        if (parent.getChildAdapterPosition(view) > 2) {
            divider?.let { outRect.set(0, it.intrinsicHeight, it.intrinsicWidth, 0) }
        } else {
            super.getItemOffsets(outRect, view, parent, state)
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingStart
        val right = parent.width - parent.paddingEnd
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            // Dividers are drawn from adapter position 2 onward. Each one starts just below the
            // child's bottom margin and is as tall as the drawable's intrinsic height.
            if (parent.getChildAdapterPosition(child) >= 2) {
                val params = child.layoutParams as RecyclerView.LayoutParams
                val top = child.bottom + params.bottomMargin
                divider?.apply {
                    setBounds(left, top, right, top + intrinsicHeight)
                    draw(canvas)
                }
            }
        }
    }
}
