/*
 * Edit text that shows a prefix taken from its tag and keeps the cursor after it. The prefix is
 * written as the text only when the field is empty. Any selection that starts inside the prefix is
 * moved to the end of the text.
 */
package com.dranonor.android.utils.ui

import android.content.Context
import android.util.AttributeSet

class DranonorPrefixedTextInputEditText @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet
) : DranonorTextInputEditText(context, attr) {
    private var prefix: String? = null

    init {
        // The tag comes from XML and is read after super construction; a tag that is not a String
        // gives no prefix.
        setPrefix(tag as? String)
        addTextChangedListener(
            PrefixTextWatcher(this)
        )
    }

    fun getPrefix(): String? = prefix

    fun setPrefix(prefix: String?) {
        this.prefix = prefix
        val currentText = text
        // Existing text is never rewritten to add the prefix.
        if (currentText.isNullOrEmpty()) {
            setText(prefix)
        }
    }

    fun setTextWithCursorAtEnd(text: String?) {
        setTextAndMoveCursorToEnd(text)
    }

    // Keeps the cursor out of the prefix.
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        val prefix = prefix
        // With prefix "+33" (length 3), a cursor at 1 moves to the end. That new position is not
        // below 3, so the callback does not move it again.
        if (prefix != null && selStart < prefix.length) {
            setSelection(text?.length ?: prefix.length)
        }
    }

    private fun setTextAndMoveCursorToEnd(text: String?) {
        if (text != null) {
            setText(text)
            setSelection(text.length)
        }
    }
}
