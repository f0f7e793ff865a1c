package com.dranonor.android.module.common.survey.wizard.steps.basics

import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.Choice
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue

data class WizardSingleChoiceEntry constructor(
    var currentChoice: Choice? = null,
    var error: Int? = null,
    override val inputType: WizardInputType?,
    override val inputSettings: JsonBundle?,
    val optional: Boolean,
    val multiInput: Boolean
) : WizardInputEntry(inputType, inputSettings, optional) {
    /**
     * With no choice, no value is reported.
     */
    override val resultValue: WizardStepResultValue?
        get() = currentChoice?.let { choice ->
            if (multiInput) {
                // In a multi input step the key comes from the input settings.
                WizardStepResultValue(
                    key = inputSettings?.getString("key") ?: "",
                    value = choice.key
                )
            } else {
                // Outside a multi input step the chosen choice supplies both key and value.
                WizardStepResultValue(
                    key = choice.key,
                    value = choice.value
                )
            }
        }

    /**
     * Only emptiness is checked; any selected choice is valid.
     */
    override fun validate() {
        error = null
        // Validate if empty, considering if it is optional
        if (optional.not() && currentChoice == null) {
            error = StringResources.wizard_error_required
            throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM))
        }
    }

    // Equality ignores the current choice and the multi input flag.
    override fun equals(other: Any?): Boolean =
        other is WizardSingleChoiceEntry && other.error == error && other.inputType == inputType &&
            other.inputSettings == inputSettings && other.optional == optional
}
