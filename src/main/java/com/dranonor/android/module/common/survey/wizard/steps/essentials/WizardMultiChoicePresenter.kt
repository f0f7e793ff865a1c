/*
 * Declares the presenter contract for a multi-choice wizard step, and adds submission of the
 * current selection.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardMultiChoicePresenter : ContentPresenter<WizardMultiChoiceView>, WizardStepArgs {
    fun submitEntries()
}
