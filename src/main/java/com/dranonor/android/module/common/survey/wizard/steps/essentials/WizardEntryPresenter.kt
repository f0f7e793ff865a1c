/*
 * Declares the presenter contract for a single-choice wizard step, and adds a way to set the
 * chosen item's id, title and subtitle.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import app.survey.wizard.WizardNavigator
import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardEntryPresenter : ContentPresenter<WizardEntryView>, WizardStepArgs, WizardNavigator {
    fun setChoiceDetails(uid: String?, title: String?, subtitle: String?)
}
