/*
 * Fades a toolbar-style header in as a RecyclerView scrolls, by mapping the list's vertical scroll
 * offset to an opacity between 0 and 1. That opacity sets the alpha of a theme scrim color on the
 * content layout and the toolbar, and the header image's alpha. The views are looked up on the
 * first scroll, so the view passed in must contain them by then.
 */
package com.dranonor.android.core.utils.general

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.dranonor.android.LayoutIds
import com.dranonor.android.ViewIds

import kotlin.math.abs
import kotlin.math.min

class FadeToolbarScrollListener(
    view: View,
    fadeHeight: Int,
    private val onPostScrolled: ((Float) -> Unit)?
) : RecyclerView.OnScrollListener() {

    private val contentLayout: LinearLayout by lazy { view.findViewById<LinearLayout>(ViewIds.contentLayout) }
    private val fadeDistance: Int by lazy {
        // Fade span is the gap between fadeHeight and toolbar height plus status bar, e.g.
        // fadeHeight 600, toolbar 150 and status bar 60 give 390.
        abs(fadeHeight - (toolbar.layoutParams.height + view.context.statusBarHeight()))
    }
    private val toolbar: Toolbar by lazy { view.findViewById<Toolbar>(ViewIds.toolbar) }
    private val headerImage: ImageView by lazy { view.findViewById<ImageView>(ViewIds.headerImage) }
    private val scrimColor: Int by lazy {
        view.context.getColorCompat(view.context.getThemeResourceId(LayoutIds.scrimColorAttr))
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val yScroll = recyclerView.computeVerticalScrollOffset().toFloat()
        // Capped at 1 once fully faded in; with a fade distance of 390, a scroll offset of 195
        // gives 0.5 and a background alpha of 127.
        val opacity: Float = min(yScroll / fadeDistance, 1f)
        val color = scrimColor.withAlpha((255 * opacity).toInt())
        contentLayout.setBackgroundColor(color)
        toolbar.setBackgroundColor(color)
        headerImage.alpha = opacity
        onPostScrolled?.invoke(yScroll)
    }
}
