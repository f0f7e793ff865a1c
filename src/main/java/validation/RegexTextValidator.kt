/*
 * Text validator requiring the whole content to match a regular expression, reporting a
 * RegexValidatorError and a fixed message.
 */
package validation

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class RegexTextValidator(textValue: String?,
                         textInputEditText: TextInputEditText?,
                         textInputLayout: TextInputLayout?,
                         private val regex: Regex,
                         private val errorMessage: String
) : TextFieldValidator(textValue, textInputEditText, textInputLayout) {

    override fun getErrorMessage(): String {
        return errorMessage
    }

    override fun createError(): ValidatorError {
        return RegexValidatorError(getTextValue())
    }

    override fun isValid(content: String): Boolean {
        // matches tests the entire string, so with the regex \d+ the value "12a" fails even though
        // it starts with digits.
        val result = regex.matches(content)
        return result
    }
}
