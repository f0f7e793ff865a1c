/*
 * One row showing an item's title, subtitle, caption and a checkbox. The checkbox listener colours
 * the row and reports select or deselect to the ChoiceListener, while bind sets the state without
 * reporting. bind stores the item in itemView.tag, and the click and change handlers read it back
 * from there.
 */
package app.multichoice

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CellBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringIds2
import com.dranonor.android.core.utils.general.setTextOrHide

class ChoiceViewHolder<MODEL>(parent: ViewGroup, private val listener: ChoiceListener<MODEL>) :
    RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(ResourceIds.choiceCell, parent, false)
    ) {

    private val binding = CellBinding.bind(itemView)
    /**
     * True only while bind runs, so state changes made by bind recolour the row without calling
     * the listener.
     */
    private var isBinding = false
    init {
        val context: Context = itemView.context
        binding.root.setOnClickListener {
            // clicking the row toggles the checkbox only when multiple selection is allowed
            if (listener.allowsMultipleSelection()) {
                // toggle() fires the checked-change listener below, which does the colouring and
                // reporting.
                binding.cellCheckBox.toggle()
            }
        }
        binding.cellCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if (isBinding) {
                binding.root.setBackgroundColor(context.getColor(if (isChecked) StringIds2.checkedBackground else StringIds2.uncheckedBackground))
                return@setOnCheckedChangeListener
            }
            if (isChecked) {
                // without multiple selection the item is reported, then unchecked again
                binding.root.setBackgroundColor(context.getColor(StringIds2.checkedBackground))
                // The item is reported as selected before the single-selection check runs.
                listener.select(itemView.tag as MODEL)
                if (!listener.allowsMultipleSelection()) {
                    // Setting the box to false calls this listener again with isChecked false.
                    binding.cellCheckBox.isChecked = false
                    deselectItem(context)
                }
            } else {
                deselectItem(context)
            }
        }
    }

    /**
     * Reads the item that bind stored in the tag.
     */
    private fun deselectItem(context: Context) {
        binding.root.setBackgroundColor(context.getColor(StringIds2.uncheckedBackground))
        listener.deselect(itemView.tag as MODEL)
    }

    fun bind(item: MODEL, checked: Boolean) {
        // Stored so that later user clicks know which item the row shows.
        itemView.tag = item
        binding.title.setTextOrHide(listener.getTitle(item))
        binding.subTitle.setTextOrHide(listener.getSubtitle(item))
        binding.caption.setTextOrHide(listener.getCaption(item))
        // If the state flips, the change listener runs, but while binding it only updates the
        // background.
        isBinding = true
        binding.cellCheckBox.isChecked = checked
        isBinding = false
    }
}
