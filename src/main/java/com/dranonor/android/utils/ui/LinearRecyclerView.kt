/*
 * Sets up a RecyclerView that starts with a LinearLayoutManager whose orientation comes from the
 * android:orientation XML attribute, or is horizontal when none is given. The typed
 * getLayoutManager override lets the prefetch setter reach LinearLayoutManager members directly.
 * An optional LinearSnapHelper is created once and then attached or detached on demand.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper

open class LinearRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * Created on the first enable and kept after disabling, so later enables reuse the same
     * instance.
     */
    private var snapHelper: SnapHelper? = null

    init {
        val orientation = if (attrs != null) {
            context.obtainStyledAttributes(
                attrs,
                ORIENTATION_ATTRS,
                defStyle,
                0
            ).run {
                // Index 0 is the only entry in ORIENTATION_ATTRS, and the value is read before
                // recycle() releases the TypedArray.
                getInteger(0, LinearLayoutManager.HORIZONTAL).also {
                    recycle()
                }
            }
        } else {
            LinearLayoutManager.HORIZONTAL
        }

        setLayoutManager(LinearLayoutManager(context, orientation, false))
    }

    /**
     * Narrows the return type; if another kind of LayoutManager has been set, this cast throws.
     */
    override fun getLayoutManager(): LinearLayoutManager? {
        return super.getLayoutManager() as LinearLayoutManager?
    }

    fun setSnapEnabled(enabled: Boolean) {
        if (enabled) {
            if (snapHelper == null) {
                snapHelper = LinearSnapHelper()
            }
            snapHelper?.attachToRecyclerView(this)
        } else {
            snapHelper?.attachToRecyclerView(null)
        }
    }

    fun setInitialPrefetchItemCount(count: Int) {
        getLayoutManager()?.initialPrefetchItemCount = count
    }

    companion object {
        private val ORIENTATION_ATTRS = intArrayOf(android.R.attr.orientation)
    }
}
