package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.network.model.survey.wizard.WizardStep
import forms.HeaderModel
import forms.SummaryItemModel

class WizardSummaryStepController : TypedEpoxyController<WizardStep>() {

    override fun buildModels(step: WizardStep) {
        HeaderModel().id(1).step(step).addTo(this)
        // Items get ids from 2 upward (index 0 becomes id 2), so they never clash with the
        // header's id 1.
        step.stepDetails.inputSettings?.getParcelableArrayList<Bundle>(key = "items")?.let { items ->
            items.forEachIndexed { index,  arg ->
                SummaryItemModel()
                        .id(index + 2)
                        .title(arg.getString("title"))
                        .text(arg.getString("text"))
                        .addTo(this)
            }
        }
    }
}
