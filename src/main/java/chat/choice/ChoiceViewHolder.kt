/*
 * One row of the choice list, inflated from the keyboard choice cell layout. Binding asks the
 * selector to set the row's state, and stores the choice in the root view's tag. A tap lets the
 * selector change the state, then posts the new state and the tapped choice on the RxBus under the
 * choice event key.
 */
package chat.choice

import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util2.RxBus
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import app.ui.binding.KeyboardChoiceCellBinding
import com.dranonor.android.network.model.survey.Choice
import javax.inject.Inject

class ChoiceViewHolder(
    parent: ViewGroup,
    private val selector: ChoiceSelector
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(ResourceIds.keyboard_choice_cell, parent, false)
), ChoiceHolder {

    /**
     * Filled by the application component inside init.
     */
    @Inject
    lateinit var rxBus: RxBus

    private val binding: KeyboardChoiceCellBinding

    init {
        this.binding = KeyboardChoiceCellBinding.bind(itemView)

        DranonorApplication.from(binding.root.context)
            .component
            .injectViewHolder(this)

        // The click handler reads the view's tag, so it relies on bind having run for this row.
        binding.root.setOnClickListener { view -> handleClick(view) }
    }

    fun bind(choice: Choice) {
        // The selector looks up state by adapter position, so this refresh restores the right
        // highlight when a recycled holder shows another row.
        selector.refresh(this)

        binding.root.tag = choice
        binding.cbTitle.text = choice.valueString
    }

    override fun setSelected(selected: Boolean) {
        binding.root.isSelected = selected
    }

    val isChoiceSelected: Boolean
        get() = binding.root.isSelected

    private fun handleClick(view: View) {
        // Toggle runs first so that the isSelected read next holds the state after the tap.
        selector.toggle(this)

        // Post the new selection state together with the tapped choice
        val selected = this.isChoiceSelected
        val choice = view.tag as Choice
        val selectedChoice = Pair(selected, choice)

        val event = RxBus.Event.builder()
            .setKey(ViewIds.choice_event)
            .setValue(selectedChoice)
            .build()
        rxBus.post(event)
    }

}
