/*
 * Keeps a required prefix at the start of a prefixed input field: the text is saved before each
 * edit, and if the edited text no longer starts with the prefix, the saved text is put back with
 * the cursor at the end.
 */
package com.dranonor.android.utils.ui

import android.text.Editable
import android.text.TextWatcher

class PrefixTextWatcher internal constructor(private val editText: DranonorPrefixedTextInputEditText) : TextWatcher {
    private var previousText = ""

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        previousText = s.toString()
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val prefix = editText.getPrefix() ?: ""
        if (!editable.toString().startsWith(prefix)) {
            editText.setTextWithCursorAtEnd(previousText)
        }
    }
}
