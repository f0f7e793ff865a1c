/*
 * Text validator that fails on empty or blank content, reporting a TextValidatorError and a
 * supplied or resource-based message.
 */
package validation

import com.dranonor.android.StringResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RequiredTextValidator(textValue: String?,
                            textInputEditText: TextInputEditText?,
                            textInputLayout: TextInputLayout?,
                            private val errorMessage: String? = null
) : TextFieldValidator(textValue, textInputEditText, textInputLayout) {

    /**
     * Uses the given message, otherwise the required-field string resource from whichever view has
     * a context, otherwise an empty string.
     */
    override fun getErrorMessage(): String {
        return errorMessage
            ?: (getTextInputLayout()?.context ?: getTextInputEditText()?.context)
                ?.getString(StringResources.required_field)
            ?: ""
    }

    override fun createError(): ValidatorError {
        return TextValidatorError(getTextValue())
    }

    override fun isValid(content: String): Boolean {
        // Whitespace alone counts as missing, so "  " fails.
        return !(content.isBlank())
    }
}
