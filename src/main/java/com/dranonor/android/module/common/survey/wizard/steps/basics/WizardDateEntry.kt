/*
 * Models a date or time input for a basic wizard step. It holds the picked date and turns it into
 * a keyed result value. On validate it sets an error string resource and throws
 * AnalyticsErrorsException when the input is invalid.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import app.common.formatDateIso
import app.common.formatTime
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import java.util.Date

data class WizardDateEntry constructor(
    var date: Date? = null,
    var error: Int? = null,
    override val inputType: WizardInputType?,
    override val inputSettings: JsonBundle?,
    val optional: Boolean
) : WizardInputEntry(inputType, inputSettings, optional) {
    /**
     * Null while no date is picked. TIME inputs are formatted as a time, and DATE and CALENDAR
     * inputs as an ISO date. The value is keyed by the "key" setting and falls back to an empty
     * key.
     */
    override val resultValue: WizardStepResultValue?
        get() = date?.let { value ->
            WizardStepResultValue(
                key = inputSettings?.getString("key") ?: "", value = if (inputType == WizardInputType.TIME) {
                    value.formatTime()
                } else {
                    value.formatDateIso()
                }
            )
        }

    override fun validate() {
        // Clears any earlier error so that an entry that is now valid shows none.
        error = null
        // Validate if empty, considering if it is optional
        if (optional.not() && date == null) {
            error = StringResources.wizard_error_required
            throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM))
        }

        // Process settings
        inputSettings?.let { settings ->
            // Validate if it is in the future
            val isFutureValue = settings.getBoolean("allowFuture")
            // Only required entries are checked for future dates. With allowFuture false, a
            // required date one day ahead sets wizard_error_future_date and reports DATE_ISSUE,
            // while an optional one passes.
            if (optional.not() && date?.after(Date()) == true && isFutureValue.not()) {
                error = StringResources.wizard_error_future_date
                throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.DATE_ISSUE))
            }
        }
    }

    // Equality ignores the selected date.
    override fun equals(other: Any?): Boolean =
        other is WizardDateEntry && other.error == error && other.inputType == inputType &&
            other.inputSettings == inputSettings && other.optional == optional
}
