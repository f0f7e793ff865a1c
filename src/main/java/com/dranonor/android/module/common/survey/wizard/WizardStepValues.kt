package com.dranonor.android.module.common.survey.wizard

import com.dranonor.android.network.model.survey.wizard.WizardStep

/**
 * A text setting of the step, read from its input settings; null when the step has no settings or
 * no value under the key.
 */
fun WizardStep.findStepValue(key: String): String? = stepDetails.inputSettings?.getString(key)
