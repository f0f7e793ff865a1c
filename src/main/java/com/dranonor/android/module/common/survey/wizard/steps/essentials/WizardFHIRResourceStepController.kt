/*
 * Builds the Epoxy list for a step with one editable entry: a title row with id 1 and an editable
 * row with id 2 showing the holder's title and subtitle. Tapping that row runs
 * onCellClickListener. A null entry.uid builds no rows, leaving the list empty.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.forms.models.WizardEditableItemModel
import app.forms.models.WizardTitleModel
import javax.inject.Inject

class WizardFHIRResourceStepController @Inject constructor() : Typed2EpoxyController<WizardStep, WizardItemHolder>() {

    var onCellClickListener: (() -> Unit)? = null

    override fun buildModels(step: WizardStep, entry: WizardItemHolder) {
        entry.uid?.let {
            WizardTitleModel().id(1).setStep(step).addTo(this)
            WizardEditableItemModel().id(2).setTitle2(entry.title).setSubtitle2(entry.subtitle).setOnAction(onCellClickListener).addTo(this)
        }
    }
}
