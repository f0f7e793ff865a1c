/*
 * Material button that, during construction, calls applyFontFromAttributes with its XML attribute
 * set, which may be null.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.dranonor.android.core.utils.general.applyFontFromAttributes
import com.google.android.material.button.MaterialButton

class DranonorButton(
    context: Context,
    attrs: AttributeSet?
) : MaterialButton(context, attrs) {
    init {
        applyFontFromAttributes(attrs)
    }
}
