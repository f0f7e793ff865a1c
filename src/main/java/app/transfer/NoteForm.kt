/*
 * A view-binding list model for one note input. It keeps the note text and hint as plain fields
 * and writes them into the view on bind. The caller supplies a text watcher that reports edits
 * back. validate builds new validators on each call from the current note and binding. It runs the
 * required check first and the 500-character limit only after that passes.
 */
package app.transfer

import android.text.TextWatcher
import app.ui.binding.NoteInputBinding
import com.dranonor.android.ResourceIds
import validation.MaxLengthTextValidator
import validation.RequiredTextValidator
import validation.Validator
import validation.ValidatorErrorHandler
import validation.ViewBindingEpoxyModel

abstract class NoteForm : ViewBindingEpoxyModel<NoteInputBinding>(), Validator {
    override fun getDefaultLayout(): Int {
        return ResourceIds.noteInputLayout
    }

    var noteHint: String? = null
        set(value) {
            field = value
        }

    var note: String? = null
        set(value) {
            field = value
        }

    var noteWatcher: TextWatcher? = null
    override fun validate(validatorErrorHandler: ValidatorErrorHandler?): Boolean {
        var validity = true
        // validity starts as true, so this line only carries the required check's result. The
        // validator call sits before the && so it always runs and can report its error.
        validity = buildNoteRequiredValidator().validate(validatorErrorHandler) && validity
        // The length check runs only when a note is present, so a missing note gets one error
        // instead of two.
        if (validity) {
            validity = buildNoteLengthValidator().validate(validatorErrorHandler) && validity
        }
        return validity
    }

    private fun buildNoteRequiredValidator(): RequiredTextValidator {
        // viewBinding is null while the model is not bound, so the validator then gets null views
        // and only the note value is checked.
        return RequiredTextValidator(
            textValue = note,
            textInputEditText = viewBinding?.cbNote,
            textInputLayout = viewBinding?.cbNoteHint
        )
    }

    private fun buildNoteLengthValidator(): MaxLengthTextValidator {
        return MaxLengthTextValidator(
            textValue = note,
            textInputEditText = viewBinding?.cbNote,
            textInputLayout = viewBinding?.cbNoteHint,
            maxLength = 500
        )
    }

    override fun NoteInputBinding.onBindViewBinding() {
        // The text is set before the watcher is attached, so restoring the stored note does not
        // call noteWatcher back with its own value.
        cbNote.setText(note)
        cbNoteHint.hint = noteHint
        cbNote.addTextChangedListener(noteWatcher)
    }

    /**
     * This removes the same noteWatcher that onBindViewBinding added.
     */
    override fun NoteInputBinding.onViewUnbound() {
        cbNote.removeTextChangedListener(noteWatcher)
    }
}
