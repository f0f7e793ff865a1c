package app.forms.models

import android.view.View
import android.widget.CheckBox
import com.dranonor.android.epoxy.BaseEpoxyHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceEntries
import com.dranonor.android.network.model.survey.Choice

@EpoxyModelClass
abstract class ChoiceCheckBoxModel : EpoxyModelWithHolder<ChoiceCheckBoxModel.ChoiceCheckBoxHolder>() {
    @EpoxyAttribute @get:JvmName("getChoice") protected var choice: Choice? = null
    @EpoxyAttribute @get:JvmName("getSelection") protected var selection: WizardMultiChoiceEntries? = null
    @EpoxyAttribute @get:JvmName("getCheckListener") protected var checkListener: ((Choice, Boolean) -> Unit)? = null

    override fun getDefaultLayout(): Int = ResourceIds.item_choice_checkbox

    /**
     * The checked state comes from the shared selection, so rebinding a recycled view shows the
     * right state.
     */
    override fun bind(holder: ChoiceCheckBoxHolder) {
        super.bind(holder)
        holder.checkbox.apply {
            text = choice?.value
            // A null choice or selection leaves the box unchecked.
            isChecked = selection?.selectedChoices?.contains(choice) == true
            // The listener is set after isChecked, so restoring state on bind does not report a
            // change.
            setOnCheckedChangeListener { buttonView, isChecked ->
                choice?.let { checkListener?.invoke(it, isChecked) }
            }
        }
    }

    override fun unbind(holder: ChoiceCheckBoxHolder) {
        super.unbind(holder)
        // Clearing the listener stops a recycled view from reporting checks to this model's
        // choice.
        holder.checkbox.setOnCheckedChangeListener(null)
    }

    class ChoiceCheckBoxHolder : BaseEpoxyHolder() {
        lateinit var checkbox: CheckBox
        override fun bindView(itemView: View) {
            super.bindView(itemView)
            checkbox = itemView as CheckBox
        }
    }
}
