/*
 * Groups one WizardCheckBoxModel per choice under the group_choice_list layout, in list order.
 * Every child gets the same selectedEntries and onCheckListener, so all toggles report to one
 * callback with the choice and its state.
 */
package app.forms.models

import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.survey.wizard.steps.essentials.WizardMultiChoiceEntries
import com.dranonor.android.network.model.survey.Choice

class ChoiceListModel(choices: ArrayList<Choice>,
                      selectedEntries: WizardMultiChoiceEntries,
                      onCheckListener: (Choice, Boolean) -> Unit) : EpoxyModelGroup(ResourceIds.group_choice_list, buildItems(choices, selectedEntries, onCheckListener)) {
    companion object {
        /**
         * Lives in the companion so the list can be built inside the superclass constructor call,
         * before the instance exists.
         */
        private fun buildItems(choices: ArrayList<Choice>,
                               selectedEntries: WizardMultiChoiceEntries,
                               onCheckListener: (Choice, Boolean) -> Unit): List<EpoxyModel<*>> {
            return choices.map { choice ->
                WizardCheckBoxModel().setOnCheckedChange(onCheckListener).setStepListener(selectedEntries).setChoice2(choice)
            }
        }
    }
}
