/*
 * Lets each position be toggled on its own. Positions never tapped read as false, so the first tap
 * selects a row and a second tap clears it.
 */
package chat.choice

import android.util.SparseBooleanArray

class ToggleSelector : ChoiceSelector {

    private val selectedPositions = SparseBooleanArray()

    override fun toggle(holder: ChoiceHolder): Boolean {
        // Flip value for this position
        val selected = !selectedPositions[holder.getAbsoluteAdapterPosition()]

        selectedPositions.put(holder.getAbsoluteAdapterPosition(), selected)
        holder.setSelected(selected)

        return selected
    }

    override fun refresh(holder: ChoiceHolder) {
        val selected = selectedPositions[holder.getAbsoluteAdapterPosition()]
        holder.setSelected(selected)
    }

}
