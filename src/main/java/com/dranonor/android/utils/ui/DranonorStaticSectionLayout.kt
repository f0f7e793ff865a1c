/*
 * Builds a vertical, padded section whose look is fixed at construction from XML attributes: a
 * title-only or a title-plus-subtitle header layout, and a normal or highlighted background. The
 * header lives in a stub that is inflated once. Later calls to setTitle and setSubTitle therefore
 * only change the text inside whichever layout was chosen.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StyleableIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.dpToPx
import com.dranonor.android.core.utils.general.setTextOrHide
import app.ui.binding.HeaderStubBinding

/**
 * This view draws a static section with a title and an optional subtitle.
 */
class DranonorStaticSectionLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    private var binding: HeaderStubBinding

    init {
        orientation = VERTICAL
        setPadding(0, 1.dpToPx(), 0, 17.dpToPx())

        val typedArray = context.obtainStyledAttributes(attrs, StyleableIds.DranonorStaticSectionLayout, 0, 0)
        val title = typedArray.getString(StyleableIds.DranonorStaticSectionLayout_title)
        val subTitle = typedArray.getString(StyleableIds.DranonorStaticSectionLayout_subtitle)
        val highlightSection = typedArray.getBoolean(StyleableIds.DranonorStaticSectionLayout_highlight, false)
        typedArray.recycle()

        binding = HeaderStubBinding.inflate(LayoutInflater.from(context), this)

        // An empty or missing subtitle attribute selects the title-only layout; any other value
        // selects the layout with a subtitle.
        binding.cbHeaderStubView.layoutResource =
            if (subTitle.isNullOrEmpty()) ResourceIds.section_header else ResourceIds.section_header_subtitle
        binding.cbHeaderStubView.inflate()

        // These lookups must run after the stub is inflated, because the title and subtitle views
        // come from the chosen header layout.
        findViewById<TextView>(ViewIds.section_title).setTextOrHide(title)
        findViewById<TextView>(ViewIds.section_subtitle).setTextOrHide(subTitle)

        // The highlight attribute defaults to false, which gives the normal background.
        background = ContextCompat.getDrawable(
            getContext(),
            if (highlightSection) DrawableIds.section_background_highlighted else DrawableIds.section_background
        )
    }

    fun setSubTitle(subtitle: String) {
        findViewById<TextView>(ViewIds.section_subtitle).setTextOrHide(subtitle)
    }

    fun setTitle(title: String) {
        findViewById<TextView>(ViewIds.section_title).setTextOrHide(title)
    }
}
