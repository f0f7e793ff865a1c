/*
 * View contract that the consent presenter drives: it renders a Consent and forwards step progress
 * and the final result to the wizard host.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.ui.contract.ActionBarProvider
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.thirdparty.Consent

interface WizardConsentStepView : ActionBarProvider<Consent>, WizardScreen {
    fun showProgress(progress: Int?)
    fun finishWithResult(result: WizardResult)
}
