/*
 * Text validator whose result comes entirely from a ValidationRule, taking the rule's message and
 * reporting a DateValidatorError.
 */
package validation

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RuleTextValidator(textValue: String?,
                        textInputEditText: TextInputEditText?,
                        textInputLayout: TextInputLayout?,
                        private val rule: ValidationRule
) : TextFieldValidator(textValue, textInputEditText, textInputLayout) {

    override fun getErrorMessage(): String {
        return rule.getErrorMessage()
    }

    override fun createError(): ValidatorError {
        return DateValidatorError(getTextValue())
    }

    /**
     * The field content is ignored, since the rule's isValid takes no input.
     */
    override fun isValid(content: String): Boolean {
        return rule.isValid()
    }
}
