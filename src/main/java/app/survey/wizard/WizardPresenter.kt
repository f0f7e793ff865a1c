package app.survey.wizard

import app.ui.detail.ContentPresenter
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

/**
 * Drives a WizardView through the steps of a wizard.
 */
interface WizardPresenter : ContentPresenter<WizardView> {

    fun goBack()
    /*
        Should be called every time any of the input values are changed
     */
    fun onStepChanged(step: WizardStep, result: WizardResult)

    fun onNextClicked()

    /**
     * Tells whether another step follows the current one.
     */
    fun hasNextStep(): Boolean

    fun refresh()

    fun isPastFirstStepAndUnfinished(): Boolean
}
