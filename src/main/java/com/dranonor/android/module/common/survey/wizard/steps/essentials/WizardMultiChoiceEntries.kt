/*
 * Holds the choices currently selected in a multi-choice wizard step.
 */
package com.dranonor.android.module.common.survey.wizard.steps.essentials

import com.dranonor.android.network.model.survey.Choice

data class WizardMultiChoiceEntries(val selectedChoices: ArrayList<Choice> = arrayListOf())
