/*
 * Shows a list of Epoxy models in a linear recycler view. setItems creates one controller on first
 * use and binds its adapter, clearItems drops both, and setupDivider toggles one divider kept at
 * decoration index 0.
 */
package com.dranonor.android.module.common.detail.epoxy.holder

import android.content.Context
import android.util.AttributeSet
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.SimpleEpoxyController
import com.dranonor.android.utils.ui.LinearRecyclerView
import androidx.recyclerview.widget.DividerItemDecoration as ItemDividerDecoration

class LinearListEpoxyView(context: Context, attrs: AttributeSet?): LinearRecyclerView(context, attrs) {

    private var controller: SimpleEpoxyController? = null

    fun clearItems() {
        controller?.cancelPendingModelBuild()
        controller = null
        swapAdapter(null, true)
    }

    fun setItems(items: List<EpoxyModel<*>>) {
        if (controller === null) {
            // The adapter is attached only when the controller is created; later calls reuse it
            // and just push the new models.
            controller = SimpleEpoxyController().apply { this@LinearListEpoxyView.adapter = adapter }
        }
        controller?.setModels(items)
    }

    fun setupDivider(enableDivider: Boolean) {
        when {
            // 1 is the vertical orientation of the divider; a rebound view keeps the one it has
            enableDivider -> if (itemDecorationCount == 0) addItemDecoration(ItemDividerDecoration(context, 1), 0)
            // Disabling removes only index 0, the slot the divider was inserted into.
            itemDecorationCount > 0 -> removeItemDecorationAt(0)
        }
    }
}
