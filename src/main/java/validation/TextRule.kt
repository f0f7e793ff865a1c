package validation

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule

/**
 * Base of the form rules that a saripaar Validator runs on a text field (a TextInputLayout or a
 * TextView): each reads the field's text and reports its fixed message when it fails.
 */
abstract class TextRule(val errorMessage: String) : QuickRule<View>() {

    protected abstract fun isValidText(text: String): Boolean

    override fun isValid(view: View): Boolean = isValidText(textOf(view))

    override fun getMessage(context: Context): String = errorMessage

    private fun textOf(view: View): String = when (view) {
        is TextInputLayout -> view.editText?.text?.toString().orEmpty()
        is TextView -> view.text?.toString().orEmpty()
        else -> ""
    }
}
