package util

import app.util2.retainDigits
import com.google.android.material.textfield.TextInputLayout

/** The digits of a phone number field, without the formatting the field shows. */
fun TextInputLayout.getPhoneText(): String = editText?.text?.toString().orEmpty().retainDigits()
