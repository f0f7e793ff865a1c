package app.text

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable
import android.text.TextWatcher

/**
 * A TextWatcher whose callbacks do nothing, so a subclass overrides only the one it needs.
 */
open class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {}
}

/**
 * Formats a phone number as it is typed, in the conventions of the device's country.
 */
open class PhoneNumberTextWatcher : PhoneNumberFormattingTextWatcher()

/** The digits of the string, in order: a formatted phone number becomes its plain number. */
fun String.retainDigits(): String = filter { it.isDigit() }
