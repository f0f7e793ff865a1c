/*
 * Keeps at most one selected position and weak references to the holders seen in refresh, so
 * tapping another row can clear the old one.
 */
package chat.choice

import android.util.SparseArray
import java.lang.ref.WeakReference

class SingleSelectSelector : ChoiceSelector {

    /**
     * Keyed by adapter position. Weak references do not keep recycled holders alive.
     */
    private val holders = SparseArray<WeakReference<ChoiceHolder>>()

    private var selectedPosition: Int? = null

    override fun toggle(holder: ChoiceHolder): Boolean {

        // Tapping the selected row clears it. Any other tap moves the selection to the tapped row.
        if (selectedPosition != null && selectedPosition == holder.getAbsoluteAdapterPosition()) {
            selectedPosition = null
        } else {
            // Make sure the currently selected position is marked as deselected
            selectedPosition?.let {
                // A holder that has been collected is skipped. Its state is set again by refresh
                // when it is bound.
                holders[it].get()?.setSelected(false)
            }

            selectedPosition = holder.getAbsoluteAdapterPosition()
        }

        val selected = selectedPosition == holder.getAbsoluteAdapterPosition()
        holder.setSelected(selected)

        return selected
    }

    override fun refresh(holder: ChoiceHolder) {

        holders.put(holder.getAbsoluteAdapterPosition(), WeakReference(holder))

        val selected = selectedPosition == holder.getAbsoluteAdapterPosition()
        holder.setSelected(selected)
    }

}
