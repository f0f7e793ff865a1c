package com.dranonor.android.utils.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.dranonor.android.R

/**
 * The small progress bar of one day of the calendar week: the day's percent taken, indeterminate
 * while the week loads, or drawn in the error colour when it could not be loaded.
 */
class DranonorMicroProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ProgressBar(context, attrs, 0, android.R.style.Widget_Material_ProgressBar_Horizontal) {

    init {
        max = 100
    }

    fun setInError(inError: Boolean) {
        progressTintList = if (inError) ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_error)) else null
        if (inError) {
            isIndeterminate = false
            progress = max
        }
    }
}
