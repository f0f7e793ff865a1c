package com.dranonor.android.utils.validation

import android.content.Context
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.QuickRule

/** Fails when the field's text is empty or blank, with the given message. */
class MandatoryRule(private val message: String) : QuickRule<TextInputLayout>() {

	override fun isValid(view: TextInputLayout): Boolean = !view.editText?.text.isNullOrBlank()

	override fun getMessage(context: Context): String = message
}
