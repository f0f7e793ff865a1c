/*
 * The platform phone watcher formats the field; on each change the typed text is passed through
 * retainDigits and stored as the metadata's contactPhoneNumber.
 */
package com.dranonor.android.module.medicationrecord.fill

import app.util2.retainDigits
import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import android.telephony.PhoneNumberFormattingTextWatcher as PhoneNumberTextWatcher

class TrimmingTextWatcher(private val item: FillRequestMetadata) : PhoneNumberTextWatcher() {

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        super.onTextChanged(text, start, before, count)
        item.contactPhoneNumber = text.toString().retainDigits()
    }
}
