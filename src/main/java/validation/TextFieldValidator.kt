/*
 * Base for field validators. validate clears the layout's error and reads the edit text's current
 * text, else the preset value, else an empty string. On failure it passes the subclass's error
 * object to the handler, then shows the subclass's message on the layout.
 */
package validation

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

abstract class TextFieldValidator(private val textValue: String?,
                                  private var textInputEditText: TextInputEditText?,
                                  private var textInputLayout: TextInputLayout?
): Validator {

    private fun showError() {
        textInputLayout?.isErrorEnabled = true
        textInputLayout?.error = getErrorMessage()
    }

    private fun clearError() {
        textInputLayout?.isErrorEnabled = false
    }

    fun getTextInputEditText(): TextInputEditText? {
        return textInputEditText
    }

    abstract fun getErrorMessage(): String

    fun getTextInputLayout(): TextInputLayout? {
        return textInputLayout
    }

    fun getTextValue(): String? {
        return textValue
    }

    abstract fun createError(): ValidatorError

    abstract fun isValid(content: String): Boolean

    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        clearError()
        // Live input takes precedence over the preset value, so with an edit text holding "abc"
        // and textValue "xyz", "abc" is checked.
        val content = textInputEditText?.text?.toString() ?: textValue ?: ""
        if (!isValid(content)) {
            validatorErrorHandler?.handleError(createError())
            showError()
            return false
        }
        return true
    }
}
