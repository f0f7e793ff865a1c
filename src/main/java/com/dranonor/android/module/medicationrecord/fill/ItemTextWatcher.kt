/*
 * Copies every text change straight into the given FillRequestMetadata's notes, so the model holds
 * the field's latest full text.
 */
package com.dranonor.android.module.medicationrecord.fill

import com.dranonor.android.network.model.medicationrecord.FillRequestMetadata
import app.text.SimpleTextWatcher as BaseTextWatcher

class ItemTextWatcher(private val item: FillRequestMetadata) : BaseTextWatcher() {

    override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        item.notes = text.toString()
    }
}
