/*
 * A SwitchCompat that applies the font named in its XML attributes when it is constructed.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.dranonor.android.core.utils.general.applyFontFromAttributes

class DranonorSwitch(
    context: Context,
    attrs: AttributeSet?,
) : SwitchCompat(context, attrs) {

    init {
        applyFontFromAttributes(attrs)
    }
}
