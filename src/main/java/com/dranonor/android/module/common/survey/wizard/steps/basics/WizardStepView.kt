/*
 * Contract for a wizard step screen: content presenter for BasicsStepView, step arguments and
 * navigation.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import app.survey.wizard.WizardNavigator
import app.ui.detail.ContentPresenter
import com.dranonor.android.module.common.survey.wizard.WizardStepArgs

interface WizardStepView : ContentPresenter<BasicsStepView>,
    // Reader
    WizardStepArgs,

    // Navigator
    WizardNavigator
