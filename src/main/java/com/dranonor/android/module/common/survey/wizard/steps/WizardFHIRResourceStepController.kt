/*
 * Builds the list for a step that shows one FHIR resource: a header with id 1 and a clickable
 * resource cell with id 2. If the entry has no resource, no models are added and the list is
 * empty.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import com.airbnb.epoxy.Typed2EpoxyController
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardFhirResourceModel
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel
import com.dranonor.android.network.model.survey.wizard.WizardStep

class WizardFHIRResourceStepController : Typed2EpoxyController<WizardStep, WizardFhirEntry>() {

    /**
     * `buildModels` copies this value into the cell, so a listener set after a build takes effect
     * only on the next build.
     */
    var onCellClickListener: (() -> Unit)? = null

    override fun buildModels(step: WizardStep, entry: WizardFhirEntry) {
        if (entry.resource == null) {
            return
        }

        WizardStepHeaderModel().apply {
            id(1)
            step(step)
            addTo(this@WizardFHIRResourceStepController)
        }

        WizardFhirResourceModel().apply {
            id(2)
            title(entry.title)
            subtitle(entry.subtitle)
            onClick(onCellClickListener)
            addTo(this@WizardFHIRResourceStepController)
        }
    }
}
