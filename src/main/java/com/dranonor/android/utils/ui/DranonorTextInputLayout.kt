/*
 * A Material TextInputLayout that reapplies its input font style at construction and after each
 * change to the error or hint text appearance.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.dranonor.android.core.utils.general.setInputFontStyle
import com.google.android.material.textfield.TextInputLayout

class DranonorTextInputLayout(
    context: Context,
    attrs: AttributeSet?,
) : TextInputLayout(context, attrs) {

    init {
        setInputFontStyle()
    }

    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Only enabling the error reapplies the style; disabling it leaves the style unchanged.
        if (enabled) {
            setInputFontStyle()
        }
    }

    override fun setErrorTextAppearance(resId: Int) {
        super.setErrorTextAppearance(resId)
        setInputFontStyle()
    }

    override fun setHintTextAppearance(resId: Int) {
        super.setHintTextAppearance(resId)
        setInputFontStyle()
    }
}
