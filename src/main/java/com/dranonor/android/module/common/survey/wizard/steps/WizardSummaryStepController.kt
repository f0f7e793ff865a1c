/*
 * Builds the summary step's list: a header for the step, then one prompt row per Bundle in the
 * step's "items" argument, each showing that bundle's title and text.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.os.Bundle
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardPharmacyPromptModel_
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel_
import com.dranonor.android.network.model.survey.wizard.WizardStep

class WizardSummaryStepController: TypedEpoxyController<WizardStep>() {

    override fun buildModels(step: WizardStep) {
        WizardStepHeaderModel_().
                id(1).
                step(step).
                addTo(this)

        // Row ids start at 2 so they never clash with the header's 1; three items get ids 2, 3 and
        // 4. With no arguments or no items, only the header is built.
        step.fhirEntry.arguments?.getParcelableArrayList<Bundle>("items")?.forEachIndexed { index, item ->
            WizardPharmacyPromptModel_().id(index+2).
                    title(item.getString("title")).
                    text(item.getString("text")).
                    addTo(this)
        }
    }
}
