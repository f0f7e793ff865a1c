/*
 * Serves as the sealed base for the inputs of a basic wizard step. The presenter calls validate on
 * each entry and reads resultValue to build the step result.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue

/**
 * Base of the input entries shown in a basic wizard step.
 */
sealed class WizardInputEntry constructor(
    private val entryInputType: WizardInputType?,
    private val entryInputSettings: JsonBundle?,
    private val entryOptional: Boolean
) {
    open val inputType: WizardInputType?
        get() = entryInputType

    open val inputSettings: JsonBundle?
        get() = entryInputSettings

    /**
     * Null when the entry holds nothing to submit.
     */
    abstract val resultValue: WizardStepResultValue?

    abstract fun validate()
}
