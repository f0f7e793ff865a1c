/*
 * Header showing an image, a title and a subtitle, inflated from CardHeaderBinding. Each property
 * setter pushes its value into its view through setImageResourceOrGone or setTextOrHide before
 * storing it, so assigning a property updates the UI. When an attribute set is given, init fills
 * all three properties from XML.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.binding.CardHeaderBinding
import com.dranonor.android.StyleableIds
import com.dranonor.android.core.utils.general.getStringOrEmpty
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide

class DranonorSignUserHeaderView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {
    /**
     * Assigned in init before any property setter runs, and the setters depend on it.
     */
    private val binding: CardHeaderBinding

    var image: Int? = null
        set(value) {
            binding.cbHeaderImage.setImageResourceOrGone(value)
            field = value
        }

    var title: CharSequence? = null
        set(value) {
            binding.cbHeaderTitle.setTextOrHide(value)
            field = value
        }

    var subtitle: CharSequence? = null
        set(value) {
            binding.cbHeaderSubtitle.setTextOrHide(value)
            field = value
        }

    init {
        val inflater = LayoutInflater.from(context)
        binding = CardHeaderBinding.inflate(inflater, this, true)
        attrs?.run {
            context.obtainStyledAttributes(this, StyleableIds.signUserHeaderView, 0, 0).run {
                // A missing image attribute gives 0, which is passed to setImageResourceOrGone
                // unchanged.
                image = getResourceId(StyleableIds.signUserHeaderViewImage, 0)
                title = getStringOrEmpty(context, StyleableIds.signUserHeaderViewTitle)
                subtitle = getStringOrEmpty(context, StyleableIds.signUserHeaderViewSubtitle)
                // Recycled after all three reads, and the TypedArray is not used again.
                recycle()
            }
        }
    }
}
