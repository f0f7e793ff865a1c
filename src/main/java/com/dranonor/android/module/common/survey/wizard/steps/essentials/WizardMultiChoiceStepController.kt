/*
 * Builds the Epoxy list for a multiple-choice step: a title row with id 1, then a choice list
 * taken from the "choices" array in the input settings. Check events change
 * entries.selectedChoices in place, so the entries object passed in always holds the current
 * selection. If the settings or the key are missing, only the title is shown.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.forms.models.ChoiceListModel
import app.forms.models.WizardTitleModel
import javax.inject.Inject

class WizardMultiChoiceStepController @Inject constructor() : Typed2EpoxyController<WizardStep, WizardMultiChoiceEntries>() {

    override fun buildModels(step: WizardStep, entries: WizardMultiChoiceEntries) {
        WizardTitleModel().id(1).setStep(step).addTo(this)
        step.stepDetails.inputSettings?.getParcelableArrayList<Choice>(key = "choices")?.let { choices ->
            ChoiceListModel(
                    choices = choices,
                    selectedEntries = entries,
                    onCheckListener = { choice: Choice, checked: Boolean ->
                        if (checked && !entries.selectedChoices.contains(choice)) {
                            entries.selectedChoices.add(choice)
                        } else if (!checked && entries.selectedChoices.contains(choice)) {
                            entries.selectedChoices.remove(choice)
                        }
                    }
            ).addTo(this)
        }
    }
}
