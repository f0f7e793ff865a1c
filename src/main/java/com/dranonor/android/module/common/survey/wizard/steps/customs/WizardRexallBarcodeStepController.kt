/*
 * Renders a wizard step as two Epoxy rows, a title bound to the step and a barcode scanning row
 * that receives the four callback fields.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.view.View
import app.forms.models.BarcodeScanCallback
import app.forms.models.WizardBarcodeModel
import app.forms.models.WizardTitleModel
import app.util2.ScanResult
import com.airbnb.epoxy.TypedEpoxyController
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.utils.ui.BarcodeScanningView
import javax.inject.Inject

class WizardRexallBarcodeStepController @Inject constructor() : TypedEpoxyController<WizardStep>() {

    var viewListener: BarcodeScanCallback? = null
    var permissionDelegateLifecycleObserver: ScanResult? = null
    var scanListener: BarcodeScanningView.ScanCallback? = null
    var skipListener: View.OnClickListener? = null

    /**
     * The fields are read only while models are built, so callbacks set after setData apply on the
     * next rebuild; the fixed ids 1 and 2 let Epoxy match the same rows across rebuilds.
     */
    override fun buildModels(step: WizardStep) {
        WizardTitleModel().id(1)
                .setStep(step)
                .addTo(this)
        WizardBarcodeModel().id(2)
                .setListener(scanListener)
                .setViewListener(skipListener)
                .setPermissionDelegate(viewListener)
                .setSkipListener(permissionDelegateLifecycleObserver)
                .addTo(this)
    }
}
