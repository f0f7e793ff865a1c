/*
 * Callback contract receiving an optional progress value and each step paired with its result.
 */
package app.survey.wizard

import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

interface WizardProgressListener {

    fun onProgress(progress: Int?)

    fun onStepResult(step: WizardStep, result: WizardResult)
}
