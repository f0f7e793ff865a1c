package app.forms.models

import android.view.View
import android.widget.RadioButton
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class RadioChoiceItem : EpoxyModelWithHolder<RadioChoiceItem.RadioChoiceHolder>() {

    /**
     * DoNotHash, so a change to choice alone does not trigger a rebind; a change to id does.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected var choice: Choice? = null

    @EpoxyAttribute
    protected var id: Int = 0

    override fun bind(holder: RadioChoiceHolder) {
        super.bind(holder)
        holder.button.let {
            // The view id is set to the model id, which lets the parent radio group report which
            // choice is checked.
            it.id = id
            it.text = choice?.value
            it.tag = choice
            // Always bound as unchecked; checked state is left to the surrounding group.
            it.isChecked = false
        }
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_radio_choice
    }

    class RadioChoiceHolder : BaseEpoxyHolder() {
        lateinit var button: RadioButton

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            // The layout root itself must be a RadioButton, or this cast throws.
            button = itemView as RadioButton
        }
    }
}
