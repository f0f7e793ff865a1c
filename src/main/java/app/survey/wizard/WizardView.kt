/*
 * Screen contract for the wizard, with an action bar typed on WizardStep, messages, errors,
 * closing and stepping back.
 */
package app.survey.wizard

import androidx.annotation.StringRes
import app.ui.contract.ActionBarProvider
import com.dranonor.android.network.model.survey.wizard.WizardStep

interface WizardView : ActionBarProvider<WizardStep> {

    fun close()
    fun showContent()
    fun showMessageDialog(@StringRes titleResId: Int)
    fun showMessage(text: String)
    fun showError(error: Throwable)
    fun dismissAlert()
    fun showPreviousStep()
}
