package com.dranonor.android.module.common.survey.wizard.steps.essentials

import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.forms.models.WizardTitleModel
import app.forms.models.WizardTextModel
import javax.inject.Inject

/**
 * Builds a read-only summary: a title row, then one text row for each bundle in the "items" array,
 * with its header from "title" and its body from "text". With no items array, only the title
 * appears.
 */
class WizardSummaryStepController @Inject constructor() : TypedEpoxyController<WizardStep>() {

    override fun buildModels(step: WizardStep) {
        WizardTitleModel().id(1).setStep(step).addTo(this)
        step.stepDetails.inputSettings?.getParcelableArrayList<Bundle>(key = "items")?.let { items ->
            items.forEachIndexed { index,  arg ->
                WizardTextModel()
                        .id(index + 2)
                        .setHeader2(arg.getString("title"))
                        .setText3(arg.getString("text"))
                        .addTo(this)
            }
        }
    }
}
