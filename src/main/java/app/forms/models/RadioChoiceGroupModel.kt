package app.forms.models

import android.widget.RadioButton
import android.widget.RadioGroup
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.survey.wizard.steps.basics.WizardSingleChoiceEntry
import com.dranonor.android.network.model.survey.Choice

class RadioChoiceGroupModel(
        choices: ArrayList<Choice>,
        private val entry: WizardSingleChoiceEntry,
        private val onValueChecked: ((Choice) -> Unit)?
) : EpoxyModelGroup(ResourceIds.group_radio_choice, buildItems(choices)) {

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // The group's root layout must be a RadioGroup, or this cast throws.
        with(holder.rootView as RadioGroup) {
            entry.currentChoice?.also {
                // Radio ids are the key hash codes, so two keys with the same hash, or null keys
                // that both map to 0, share one id.
                val id = it.key?.hashCode() ?: 0
                check(id)
            } ?: clearCheck()

            // The listener is set after check or clearCheck, so restoring state on bind does not
            // fire it.
            setOnCheckedChangeListener { group, checkedId ->
                val check: Choice? = when(checkedId) {
                    -1 -> null
                    else -> {
                        val radio = group.findViewById<RadioButton>(checkedId)
                        // The choice is read from the button's tag; an untagged button yields
                        // null.
                        radio?.tag as? Choice
                    }
                }
                // A cleared group stores null, but onValueChecked is only called for a non-null
                // choice.
                entry.currentChoice = check
                entry.currentChoice?.also { onValueChecked?.invoke(it) }
            }
        }
    }

    override fun unbind(holder: ModelGroupHolder) {
        super.unbind(holder)

        with(holder.rootView as RadioGroup) {
            // Removing the listener keeps a recycled group from writing into this model's entry.
            setOnCheckedChangeListener(null)
        }
    }

    companion object {
        private fun buildItems(choices: ArrayList<Choice>): List<EpoxyModel<*>> {
            // Option ids are the key hash codes, matching the ids checked in bind
            return choices.map { choice ->
                val id = choice.key?.hashCode() ?: 0
                WizardRadioModel()
                        .id(id)
                        .setIndex(id)
                        .setChoice3(choice)
            }
        }
    }
}
