/*
 * Draws a horizontal divider under each visible row of a RecyclerView, spanning the parent's width
 * inside its left and right padding. The row at adapter position 0 uses a separate drawable.
 * getItemOffsets sizes each item's reserved space from the regular divider only. onDraw paints on
 * the canvas before the children are drawn.
 */
package com.dranonor.android.module.storelocator.search

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DrawableIds

class DividerItemDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    private val divider: Drawable? = ContextCompat.getDrawable(context, DrawableIds.storeSearchDivider)
    private val firstDivider: Drawable? = ContextCompat.getDrawable(context, DrawableIds.storeSearchFirstDivider)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        if (divider != null) {
            // Reserves the regular divider's intrinsic height above each item and its intrinsic
            // width on the right. If the drawable did not load, outRect is left as it was passed
            // in.
            outRect.set(0, divider.intrinsicHeight, divider.intrinsicWidth, 0)
        }
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val left: Int = parent.getPaddingLeft()
        val right: Int = parent.getWidth() - parent.getPaddingRight()
        val childCount: Int = parent.getChildCount()

        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val adapterPosition: Int = parent.getChildAdapterPosition(child)
            val params: RecyclerView.LayoutParams = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom edge plus its bottom margin, so it sits
            // outside the margin: a bottom of 200 with a margin of 8 puts the divider's top at
            // 208.
            val top: Int = child.bottom + params.bottomMargin
            // The first item gets its own divider drawable
            val currentDivider = if (adapterPosition == 0) {
                firstDivider
            } else {
                divider
            }

            if (currentDivider != null) {
                // The height comes from the chosen drawable, so the first divider and the regular
                // dividers can differ in thickness. A drawable that failed to load simply draws
                // nothing for that row.
                currentDivider.setBounds(left, top, right, top + currentDivider.intrinsicHeight)
                currentDivider.draw(canvas)
            }
        }
    }
}
