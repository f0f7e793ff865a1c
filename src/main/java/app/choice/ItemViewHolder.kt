/*
 * Shows one choice as a title, an optional subtitle and a checkbox inflated into a stub. Ticking
 * the box, or tapping anywhere on the row, reports selectItem or deselectItem to the listener for
 * the item stored in the row's tag.
 */
package app.choice

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckBoxBinding
import app.ui.binding.StubTitleBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setTextOrHide

class ItemViewHolder<OBJECT>(parent: ViewGroup, private val listener: SelectionListener<OBJECT>) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.choiceItemLayout, parent, false)) {
    private var binding = StubTitleBinding.bind(itemView)
    private var checkBinding: CheckBoxBinding

    init {
        binding.cbStub.setLayoutResource(ResourceIds.checkBoxLayout)
        checkBinding = CheckBoxBinding.bind(binding.cbStub.inflate())
        binding.root.setOnClickListener(this::onRootClick)
        checkBinding.root.setOnCheckedChangeListener(this::onCheckChanged)
    }

    private fun onRootClick(view: View) {
        // Toggling the checkbox fires onCheckChanged, so row taps and box taps share one path.
        checkBinding.root.isChecked = !checkBinding.root.isChecked
    }

    private fun onCheckChanged(button: CompoundButton, checked: Boolean) {
        if(checked) {
            listener.selectItem(itemView.tag as OBJECT)
        } else {
            listener.deselectItem(itemView.tag as OBJECT)
        }
    }

    fun bind(item: OBJECT, selected: Boolean) {
        binding.cbTitle.setTextOrHide(listener.getTitle(item))
        binding.cbSubtitle.setTextOrHide(listener.getSubtitle(item))
        // The tag is set before the check state, so a change fired by this bind reports the new
        // item rather than the one previously shown in a recycled row.
        itemView.tag = item
        checkBinding.root.isChecked = selected
    }
}
