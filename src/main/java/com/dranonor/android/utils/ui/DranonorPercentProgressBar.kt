package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ProgressBar

/**
 * Horizontal progress bar that shows a percentage (0 to 100), as in the toolbar and the wizard.
 */
open class DranonorPercentProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ProgressBar(context, attrs, android.R.attr.progressBarStyleHorizontal) {

    init {
        max = 100
    }

    /** Enables the bar when [condition] holds, disables it otherwise. */
    fun setEnabledWhen(condition: () -> Boolean) {
        isEnabled = condition()
    }
}
