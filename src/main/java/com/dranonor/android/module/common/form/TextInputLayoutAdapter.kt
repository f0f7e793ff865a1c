package com.dranonor.android.module.common.form

import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.adapter.ViewDataAdapter

/**
 * Adapts a TextInputLayout so form validation can read its text as a String.
 */
class TextInputLayoutAdapter : ViewDataAdapter<TextInputLayout, String> {

    override fun getData(view: TextInputLayout): String {
        // Gives "null" when the layout holds no EditText
        return view.getEditText()?.getText().toString()
    }
}
