/*
 * Text validator that rejects content longer than a given length, reporting a TextValidatorError.
 */
package validation

import com.dranonor.android.StringResources
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

class MaxLengthTextValidator(textValue: String?,
                             textInputEditText: TextInputEditText?,
                             textInputLayout: TextInputLayout?,
                             private val maxLength: Int,
                             private val errorMessage: String? = null
) : TextFieldValidator(textValue, textInputEditText, textInputLayout) {

    /**
     * Uses the given message, otherwise the max-length string resource from the layout's context
     * or else the edit text's, otherwise an empty string.
     */
    override fun getErrorMessage(): String {
        return errorMessage
            ?: (getTextInputLayout()?.context ?: getTextInputEditText()?.context)
                ?.getString(StringResources.max_length_error)
            ?: ""
    }

    override fun createError(): ValidatorError {
        return TextValidatorError(getTextValue())
    }

    override fun isValid(content: String): Boolean {
        // The limit is inclusive, so with maxLength 5 a five-character value passes and six fails.
        return content.length <= maxLength
    }
}
