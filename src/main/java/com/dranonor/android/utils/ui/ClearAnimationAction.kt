package com.dranonor.android.utils.ui

import android.view.View

/**
 * An action for clearing animation by invoking [View.clearAnimation]
 */
internal object ClearAnimationAction : (View) -> Unit {

    /**
     * Expression body, so the function returns the result of the call.
     */
    override fun invoke(view: View) = view.clearAnimation()
}
