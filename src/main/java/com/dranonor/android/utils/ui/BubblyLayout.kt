/*
 * Adds one of four custom drawable states to a FrameLayout, chosen from XML flags or set in code,
 * so state-list backgrounds and tints can react to it.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dranonor.android.LayoutIds
import com.dranonor.android.StyleableIds

class BubblyLayout(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    enum class State(
        var additionalState: IntArray
    ) {
        SUCCESS(intArrayOf(LayoutIds.stateSuccess)),
        WARNING(intArrayOf(LayoutIds.stateWarning)),
        INFO(intArrayOf(LayoutIds.stateInfo)),
        ERROR(intArrayOf(LayoutIds.stateError))
    }

    var state: State? = null
        set(value) {
            // Drawable state is refreshed only on change, so reassigning the same value does not
            // rebuild it.
            if (field != value) {
                field = value
                refreshDrawableState()
            }
        }

    init {
        val attributes = context.theme.obtainStyledAttributes(attributeSet, StyleableIds.BubblyLayout, 0, 0)
        // Flags are checked in this order, so a view flagged both error and info becomes ERROR.
        // With no flag set, state stays null.
        state = when {
            attributes.getBoolean(StyleableIds.BubblyLayout_error, false) -> BubblyLayout.State.ERROR
            attributes.getBoolean(StyleableIds.BubblyLayout_warning, false) -> BubblyLayout.State.WARNING
            attributes.getBoolean(StyleableIds.BubblyLayout_info, false) -> BubblyLayout.State.INFO
            attributes.getBoolean(StyleableIds.BubblyLayout_success, false) -> BubblyLayout.State.SUCCESS
            else -> null
        }
        attributes.recycle()
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asks super for one extra slot, matching the single id in each additionalState, then
        // merges that id in. A null state uses the default set.
        return state?.let { state: BubblyLayout.State ->
            mergeDrawableStates(
                super.onCreateDrawableState(extraSpace + 1),
                state.additionalState
            )
        }
            ?: super.onCreateDrawableState(extraSpace)
    }

}
