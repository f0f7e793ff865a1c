/*
 * Radio button that, each time a text appearance is applied, also sets its typeface from
 * getTypefaceFromAttrs for that style resource.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.dranonor.android.core.utils.general.getTypefaceFromAttrs

class DranonorRadioButton(
    context: Context,
    attrs: AttributeSet?
) : AppCompatRadioButton(context, attrs) {
    override fun setTextAppearance(resId: Int) {
        super.setTextAppearance(resId)
        typeface = context.getTypefaceFromAttrs(resId)
    }
}
