/*
 * Builds a header plus one multi-choice list from the "choices" stored in the step's argument
 * bundle. Taps change `entries.selected` in place, so the caller keeps the current selection in
 * the same object it passed in.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardMultiChoiceModel
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.WizardStep

class WizardMultiChoiceStepController : Typed2EpoxyController<WizardStep, WizardChoiceEntries>() {

    override fun buildModels(
        step: WizardStep,
        entries: WizardChoiceEntries
    ) {
        WizardStepHeaderModel()
            .id(1)
            .step(step)
            .addTo(this)

        val bundle = step.stepInfo.arguments
        val choices = bundle?.getParcelableArrayList<Choice>("choices")

        // If the bundle or its "choices" list is missing, only the header is built.
        choices?.let {
            WizardMultiChoiceModel(
                choices,
                entries,
                onClickListener = { choice, isSelected ->
                    val selected = entries.selected

                    if (isSelected && !selected.contains(choice))
                    {
                        // The `contains` checks keep each choice at most once. Selecting an
                        // already selected choice adds nothing, and deselecting an absent one
                        // removes nothing.
                        selected.add(choice)
                    }
                    else if (!isSelected && selected.contains(choice))
                    {
                        selected.remove(choice)
                    }
                })
                .addTo(this)
        }
    }
}
