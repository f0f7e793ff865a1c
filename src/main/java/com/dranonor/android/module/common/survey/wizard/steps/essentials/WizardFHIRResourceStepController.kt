package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.network.model.survey.wizard.WizardStep
import forms.CellModel
import app.forms.models.WizardTitleModel

class WizardFHIRResourceStepController : Typed2EpoxyController<WizardStep, WizardItemHolder>() {

    var onCellClickListener: (() -> Unit)? = null

    override fun buildModels(step: WizardStep, entry: WizardItemHolder) {
        // With a null uid nothing is built, not even the header, so the step shows as an empty
        // list.
        entry.uid?.let {
            WizardTitleModel().id(1).setStep(step).addTo(this)
            // Fixed ids 1 and 2 keep both models stable across rebuilds.
            CellModel().id(2).title(entry.title).subtitle(entry.subtitle).onClick(onCellClickListener).addTo(this)
        }
    }
}
