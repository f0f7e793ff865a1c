/*
 * AppCompat check box that, during construction, calls applyFontFromAttributes with its XML
 * attribute set, which may be null.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.dranonor.android.core.utils.general.applyFontFromAttributes

class DranonorCheckBox(
    context: Context,
    attrs: AttributeSet?
) : AppCompatCheckBox(context, attrs) {
    init {
        applyFontFromAttributes(attrs)
    }
}
