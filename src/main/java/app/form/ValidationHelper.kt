/*
 * Builds Saripaar validators for an activity that write collated error messages onto failing
 * EditText or TextInputLayout fields and clear them once a field validates. validate wires a
 * forwarding listener that marks errors, optionally on one view only, then hands the result to the
 * caller's listener. attachErrorClearing separately drops a layout's error as soon as its text
 * changes.
 */
package app.form

import android.app.Activity
import android.text.Editable
import android.view.View
import android.widget.EditText
import app.text.SimpleTextWatcher
import com.dranonor.android.module.common.form.TextInputLayoutAdapter
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.Validator
import com.mobsandgeeks.saripaar.Validator.ValidationListener

object ValidationHelper {

    /**
     * Convenience method to create a validator that shows errors on the failing views.
     */
    fun validate(
        activity: Activity,
        givenView: View? = null,
        listener: ValidationListener? = null
    ): Validator {
        val validator = createValidator(activity)
        validator.setValidationListener(
            ForwardingValidationListener(
                listener,
                givenView,
                activity
            )
        )
        return validator
    }

    /**
     * A convenience method for creating a [Validator] that reports to the given listener.
     */
    fun validateWithListener(
        activity: Activity,
        listener: ValidationListener
    ): Validator = validate(activity, null, listener)

    /**
     * Helper method to clear errors when the text of the field changes.
     */
    fun attachErrorClearing(field: TextInputLayout?) {
        // A null field, or one without an edit text, is skipped.
        field?.editText?.addTextChangedListener(
            ErrorClearingWatcher(
                field
            )
        )
    }

    private fun createValidator(activity: Activity): Validator {
        val validator = Validator(activity)
        // Lets the validator handle TextInputLayout fields through the adapter as well as plain
        // views.
        validator.registerAdapter(TextInputLayout::class.java, TextInputLayoutAdapter())
        // Runs for each field that passes, so errors from an earlier failed run disappear.
        validator.setViewValidatedAction(::clearError)
        return validator
    }

    /**
     * Views of other types are left unchanged.
     */
    private fun clearError(view: View) {
        when (view) {
            is EditText -> view.error = null
            is TextInputLayout -> {
                // Both the enabled flag and the message are reset, so the layout shows no error.
                view.isErrorEnabled = false
                view.error = null
            }
        }
    }

    private class ForwardingValidationListener(
        private val listener: ValidationListener?,
        private val givenView: View?,
        private val activity: Activity
    ) : ValidationListener {

        override fun onValidationSucceeded() {
            listener?.onValidationSucceeded()
        }

        /**
         * Errors are marked on the matching views first; the full, unfiltered list then goes to
         * the wrapped listener.
         */
        override fun onValidationFailed(errors: List<ValidationError>) {
            errors.forEach {
                it.view.apply {
                    // if given a view to filter by, ignore errors for fields that don't match
                    if (givenView == null || this == givenView) {
                        val errorMessage = it.getCollatedErrorMessage(activity)
                        when (this) {
                            is EditText -> error = errorMessage
                            is TextInputLayout -> {
                                // Error display is enabled before the message is set, the reverse
                                // of clearError.
                                isErrorEnabled = true
                                error = errorMessage
                            }
                        }
                    }
                }
            }
            listener?.onValidationFailed(errors)
        }
    }

    /**
     * Clears on any edit, whatever the new text is, including an empty one.
     */
    class ErrorClearingWatcher(private val field: TextInputLayout) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable?) {
            field.isErrorEnabled = false
            field.error = null
        }
    }

}
