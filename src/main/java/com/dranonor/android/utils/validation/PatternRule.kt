package com.dranonor.android.utils.validation

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule

/** Fails unless the whole of the field's text matches the pattern, with the given message. */
class PatternRule(pattern: String, private val message: String) : QuickRule<TextInputLayout>() {
	private val regex = Regex(pattern)

	override fun isValid(view: TextInputLayout): Boolean = regex.matches(view.editText?.text ?: "")

	override fun getMessage(context: Context): String = message
}
