/*
 * Extended floating action button that, during construction, calls applyFontFromAttributes with
 * its XML attribute set, which may be null.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import com.dranonor.android.core.utils.general.applyFontFromAttributes
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton

class DranonorExtendedFloatingActionButton(
    context: Context,
    attrs: AttributeSet?
) : ExtendedFloatingActionButton(context, attrs) {
    init {
        this.applyFontFromAttributes(attrs)
    }
}
