/*
 * A Material text input edit text that applies the XML font at construction and again whenever a
 * text appearance is set.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.dranonor.android.core.utils.general.applyFontFromAttributes
import com.dranonor.android.core.utils.general.getTypefaceFromAttrs
import com.google.android.material.textfield.TextInputEditText

/**
 * Custom text input edit text. Applies the font from the attribute set.
 */
open class DranonorTextInputEditText(
    context: Context,
    attrs: AttributeSet?,
) : TextInputEditText(context, attrs) {

    init {
        applyFontFromAttributes(attrs)
    }

    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        // Replaces the typeface with the one resolved from the same appearance resource, after
        // super has applied it.
        typeface = context.getTypefaceFromAttrs(resId)
    }
}
