/*
 * Epoxy text-field row with a header and a note input that also acts as a Validator for the note's
 * length. The header is bound from the default layout and the input from the layout given to the
 * constructor. The text watcher is attached on bind and removed on unbind.
 */
package ui.epoxy.models

import android.text.TextWatcher
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.dranonor.android.ResourceIds
import app.ui.binding.HeaderBinding
import app.ui.binding.NoteInputBinding
import validation.MaxLengthTextValidator
import validation.Validator
import validation.ValidatorErrorHandler
import validation.ViewBindingStubModel

@EpoxyModelClass
abstract class NoteModel : ViewBindingStubModel<NoteInputBinding>(ResourceIds.noteInputLayout),
    Validator {

    @EpoxyAttribute
    var headerName: String? = null

    @EpoxyAttribute
    var noteText: String? = null

    @EpoxyAttribute
    var hintText: String? = null

    @EpoxyAttribute
    var textWatcher: TextWatcher? = null

    @EpoxyAttribute
    var maxLength: Int? = null

    override fun getDefaultLayout() = ResourceIds.textFieldLayout

    override fun HeaderBinding.onBindViewBinding() {
        cbHeaderName.text = headerName
    }

    override fun NoteInputBinding.onBindStubViewBinding() {
        // The text is set before the watcher is attached, so the watcher does not see the bound
        // note.
        cbNote.setText(noteText)
        cbNoteHint.hint = hintText
        cbNote.addTextChangedListener(textWatcher)
    }

    override fun NoteInputBinding.onStubUnbound() {
        // Without this removal, a recycled field would gain one more copy of the listener on each
        // bind.
        cbNote.removeTextChangedListener(textWatcher)
    }

    private fun createValidator(): MaxLengthTextValidator? {
        // A null maxLength means no limit, and validate then reports true.
        val maxLength = maxLength ?: return null
        return MaxLengthTextValidator(
            noteText,
            stubBinding?.cbNote,
            stubBinding?.cbNoteHint,
            maxLength
        )
    }

    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        return createValidator()?.validate(validatorErrorHandler) ?: true
    }
}
