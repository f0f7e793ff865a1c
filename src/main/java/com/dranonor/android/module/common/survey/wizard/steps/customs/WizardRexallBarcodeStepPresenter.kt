/*
 * Presenter contract for the barcode step: it takes the parsed numbers from a valid scan, or a
 * skip.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardRexallBarcodeStepPresenter : ContentPresenter<WizardRexallBarcodeView>, WizardStepArgs {
    fun submitPrescription(prescriptionNumber: String, externalStoreNumber: String)
    fun onSkip()
}
