package com.dranonor.android.external.fab

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * The floating add menu of the list screens: one round menu button at the bottom end, whose tap
 * goes to the listener set with setOnMenuButtonClickListener.
 */
class FloatingActionMenu @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val menuButton = FloatingActionButton(context).apply {
        setImageResource(android.R.drawable.ic_input_add)
    }

    init {
        addView(menuButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM or Gravity.END))
    }

    fun setOnMenuButtonClickListener(listener: View.OnClickListener?) {
        menuButton.setOnClickListener(listener)
    }
}
