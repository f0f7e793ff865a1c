/*
 * An AppCompat text view that applies the XML font at construction and, whenever a text appearance
 * is set later, takes the typeface again from that appearance's resource.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.dranonor.android.core.utils.general.applyFontFromAttributes
import com.dranonor.android.core.utils.general.getTypefaceFromAttrs
import androidx.appcompat.widget.AppCompatTextView

open class DranonorTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {
    init {
        applyFontFromAttributes(attrs)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        typeface = context.getTypefaceFromAttrs(resId)
    }
}
