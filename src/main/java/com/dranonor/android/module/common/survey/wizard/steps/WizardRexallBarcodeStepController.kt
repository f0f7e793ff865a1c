/*
 * Builds the Epoxy list for a barcode-scanning wizard step: a header for the step, followed by a
 * scanner model wired to the three listener fields. The listeners are read only inside
 * buildModels, so a listener set later only takes effect when models are built again.
 */
package com.dranonor.android.module.common.survey.wizard.steps

import android.view.View
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.module.common.survey.wizard.steps.models.BarcodeScannerEpoxyModel
import com.dranonor.android.module.common.survey.wizard.steps.models.BarcodeViewListener
import com.dranonor.android.module.common.survey.wizard.steps.models.WizardStepHeaderModel
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.ui.BarcodeScanningView

internal class WizardRexallBarcodeStepController : TypedEpoxyController<WizardStep>() {
    var viewListener: BarcodeViewListener? = null
    var scanListener: BarcodeScanningView.BarcodeScanListener? = null
    var skipListener: View.OnClickListener? = null

    override fun buildModels(step: WizardStep) {
        // Fixed ids 1 and 2 keep both models identifiable across rebuilds.
        WizardStepHeaderModel()
            .id(1)
            .step(step)
            .addTo(this)

        BarcodeScannerEpoxyModel()
            .id(2)
            .scanListener(scanListener)
            .skipListener(skipListener)
            .viewListener(viewListener)
            .addTo(this)
    }
}
