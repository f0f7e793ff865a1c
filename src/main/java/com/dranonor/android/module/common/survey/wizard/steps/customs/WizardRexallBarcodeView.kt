/*
 * Screen contract for the Rexall barcode step, adding a progress setter and a step-completing call
 * to the wizard and analytics contracts.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

interface WizardRexallBarcodeView : AnalyticsScreenTracked<WizardStep>, WizardScreen {
    fun setProgress(progress: Int?)
    fun completeWithResult(result: WizardResult)
}
