/*
 * Epoxy model for one text field inside a Material TextInputLayout, configured from its hint,
 * error, default text, input type and display type attributes. On bind it attaches an optional
 * phone-formatting watcher, restores any text saved from an earlier bind, picks single-line or
 * multi-line keyboard settings, and then attaches an optional validation watcher. Unbind saves the
 * typed text and detaches both watchers so a recycled view stops reporting to this model.
 * Validation results flow from TextValidator through ErrorTextWatcher into the holder's error
 * display.
 */
package app.forms.models

import android.text.InputType
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.survey.TextInputDisplayType
import com.dranonor.android.network.model.survey.TextInputType
import com.google.android.material.textfield.TextInputLayout
import com.dranonor.android.epoxy.BaseEpoxyHolder
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher
import app.text.SimpleTextWatcher

@EpoxyModelClass
abstract class EditTextItem : EpoxyModelWithHolder<EditTextItem.EditTextHolder>() {

    @EpoxyAttribute
    @set:JvmName("setHint3")
    protected var hint: String? = null
    @EpoxyAttribute
    protected var error: String? = null
    @EpoxyAttribute
    protected var defaultText: String? = null
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    protected var validator: TextValidator? = null
    @EpoxyAttribute
    @set:JvmName("setInputType2")
    protected var inputType: TextInputType? = null
        set(value) {
            // Phone input gets its own text watcher
            if (value == TextInputType.PHONE) {
                phoneWatcher = PhoneNumberTextWatcher()
            }
            field = value
        }
    @EpoxyAttribute
    protected var displayType: TextInputDisplayType? = null

    private var onValidationChanged: ErrorTextWatcher? = null
    private var phoneWatcher: PhoneNumberTextWatcher? = null
    /**
     * Text captured at unbind; at the next bind it wins over defaultText, so edits survive the
     * view being recycled.
     */
    private var savedText: String? = null

    override fun bind(holder: EditTextHolder) {
        super.bind(holder)
        phoneWatcher?.let { holder.editText.addTextChangedListener(it) }
        holder.inputLayout.hint = hint
        // The phone watcher is already attached here, so restored text is formatted, while the
        // validation watcher is attached later and does not see this setText.
        holder.editText.setText(savedText ?: defaultText)
        holder.setError(error)
        // A null inputType falls back to FREE_TEXT; this local shadows the property for the rest
        // of bind.
        val inputType = (inputType ?: TextInputType.FREE_TEXT).typeClassNumber

        // Multi-line adds the multi-line flag to the type class, shows at least three lines and
        // uses no IME action so Enter inserts a newline; single-line uses the Done action.
        if (displayType == TextInputDisplayType.MULTI_LINE) {
            holder.editText.inputType = inputType or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            holder.editText.setMinLines(3)
            holder.editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_NONE
        } else {
            holder.editText.setLines(1)
            holder.editText.inputType = inputType
            holder.editText.imeOptions = EditorInfo.IME_FLAG_NO_EXTRACT_UI or EditorInfo.IME_ACTION_DONE
        }
        validator?.let {
            onValidationChanged = ErrorTextWatcher(holder, it)
            holder.editText.addTextChangedListener(onValidationChanged)
        }
    }

    override fun unbind(holder: EditTextHolder) {
        super.unbind(holder)
        // Focus is dropped before the text is saved and the view is handed back for reuse.
        if (holder.inputLayout.hasFocus()) {
            holder.inputLayout.clearFocus()
        }
        savedText = holder.editText.text.toString()
        onValidationChanged?.let {
            holder.editText.removeTextChangedListener(it)
            // Clearing the validator means any later callback from this watcher finds no message
            // and only clears the error.
            it.validator = null
        }
        onValidationChanged = null

        phoneWatcher?.let { holder.editText.removeTextChangedListener(it) }
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_edit_text
    }

    class EditTextHolder : BaseEpoxyHolder() {
        lateinit var inputLayout: TextInputLayout
        lateinit var editText: EditText

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            inputLayout = itemView.findViewById(ViewIds.edit_text_input_layout)
            editText = itemView.findViewById(ViewIds.edit_text)
        }

        /**
         * A null error turns error mode off as well as clearing the message; any other value turns
         * it on and shows the text.
         */
        private fun applyError(textInputLayout: TextInputLayout, error: String?) {
            if (error == null) {
                textInputLayout.isErrorEnabled = false
                textInputLayout.error = null
            } else {
                textInputLayout.isErrorEnabled = true
                textInputLayout.error = error
            }
        }

        fun setError(error: String?) = applyError(inputLayout, error)
    }

    private class ErrorTextWatcher(private val holder: EditTextHolder, var validator: TextValidator?)
    : SimpleTextWatcher() {

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // The validator returns a string resource id, or null when the text is acceptable,
            // which clears the error.
            val messageRes = validator?.onTextChanged(s, holder)
            holder.setError(if (messageRes == null) null else holder.context.getString(messageRes))
        }
    }

    /**
     * Implementations return the string resource of the error message, or null when valid; the
     * holder is passed so they can read its views.
     */
    interface TextValidator {
        @StringRes
        fun onTextChanged(s: CharSequence, editTextHolder: EditTextHolder): Int?
    }
}
