/*
 * Models one free-text field of a wizard step. It holds the typed value and an error message,
 * checks the value against the type and limits read from inputSettings, and turns a non-empty
 * value into a key/value result. validate() trims the value, then checks that a required field is
 * filled, then runs a check for the type: a numeric parse plus a length limit, a phone pattern for
 * the current country, or the length limit alone. A failed check sets error to a display message
 * and throws AnalyticsErrorsException. resultValue reads whatever value holds, so it sees the
 * trimmed text only after validate() has run.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import app.banner.ExperienceRepository
import app.banner.getPhoneFormatError
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.TextInputType
import com.dranonor.android.network.model.survey.wizard.WizardInputType
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue

class WizardTextEntry(
    var value: String? = null,
    error: String? = null,
    override val inputType: WizardInputType?,
    override val inputSettings: JsonBundle?,
    private val optional: Boolean,
    private val bffExperienceManager: ExperienceRepository
) : WizardInputEntry(inputType, inputSettings, optional) {
    /**
     * Only validation writes this: a message when a check fails, or null after a check passes, for
     * the view to show beside the field.
     */
    var error: String? = error
        private set

    override val resultValue: WizardStepResultValue?
        get() {
        // A null or empty value yields no result, so an optional field left blank adds nothing; a
        // missing settings bundle or "key" entry falls back to an empty key.
        val value = value ?: return null
        if (value.isEmpty()) return null
        val key = inputSettings?.getString("key") ?: ""
        return WizardStepResultValue(key, value)
    }

    fun isOptional() = optional

    override fun validate() {
        // Trimming first makes a value of only spaces, such as "   ", count as empty for the
        // required check, and it leaves the stored value trimmed for resultValue.
        value = value?.trim()
        if (!isOptional() && (value == null || value?.isEmpty() == true)) {
            // A field-specific "error" text from the settings takes precedence over the generic
            // required-field message.
            error = inputSettings?.getString("error")
                ?: bffExperienceManager.context.getString(StringResources.error_field_required)
            throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM))
        }
        // The "type" setting picks the branch, and any result other than NUMERIC or PHONE gets
        // only the length check.
        when (TextInputType.fromValue(inputSettings?.getString("type"))) {
            TextInputType.NUMERIC ->{
                if (value?.isNotEmpty() == true) {
                    try {
                        // The parse serves only as a test and its result is discarded: "12.5"
                        // passes, while "12a" raises NumberFormatException and lands in the catch.
                        value?.toDouble()
                        error = null
                        validateMaxLength()
                    } catch (e: NumberFormatException) {
                        error = bffExperienceManager.context.getString(StringResources.error_invalid_number)
                        throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.FORMAT))
                    }
                }
            }
            TextInputType.PHONE -> {
                // The pattern comes from the current country, so with no country or no pattern any
                // phone text passes and error is cleared.
                val phoneNumberRegex =
                    bffExperienceManager.country?.phoneNumberRegex?.let { Regex(it) }
                if (!value.isNullOrBlank() && phoneNumberRegex != null) {
                    if (value == null || !phoneNumberRegex.matches(value!!)) {
                        error = bffExperienceManager.getPhoneFormatError()
                        throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.FORMAT))
                    }
                }
                error = null
            }
            else->{
                error = null
                validateMaxLength()
            }
        }

    }

    /**
     * Clears error, then rejects a value longer than the "maxCharacters" setting, where zero or
     * less turns the limit off; with maxCharacters 5, "123456" (length 6) throws, while "12345"
     * passes.
     */
    private fun validateMaxLength() {
        error = null
        inputSettings ?: return
        val maxCharacters = inputSettings.getInt("maxCharacters")
        if (maxCharacters <= 0) return
        value?.let {
            if (value != null && value!!.length > maxCharacters) {
                error = bffExperienceManager.context.getString(StringResources.error_max_characters)
                throw AnalyticsErrorsException(arrayOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM))
            }
        }
    }

    // The entered value is not part of the comparison.
    override fun equals(other: Any?): Boolean {
        return other is WizardTextEntry &&
                other.error == error &&
                other.inputType == inputType &&
                other.inputSettings == inputSettings &&
                other.optional == optional &&
                other.bffExperienceManager == bffExperienceManager
    }

    override fun hashCode(): Int {
        var result = value?.hashCode() ?: 0
        result = 31 * result + error.hashCode()
        result = 31 * result + inputType.hashCode()
        result = 31 * result + inputSettings.hashCode()
        result = 31 * result + optional.hashCode()
        result = 31 * result + bffExperienceManager.hashCode()
        return result
    }

    override fun toString(): String {
        return "WizardTextEntry(value=$value, error=$error, inputType=$inputType, inputSettings=$inputSettings, optional=$optional, bffExperienceManager=$bffExperienceManager)"
    }
}
