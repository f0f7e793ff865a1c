package com.dranonor.android.utils.ui

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.dranonor.android.R

/**
 * Small percentage bar of a calendar day. In error it shows full, in the error colour.
 */
class DranonorMicroProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : DranonorPercentProgressBar(context, attrs) {

    private val defaultTint: ColorStateList? = progressTintList

    fun setInError(inError: Boolean) {
        if (inError) {
            isIndeterminate = false
            progress = max
            progressTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.text_error))
        } else {
            progressTintList = defaultTint
        }
    }
}
