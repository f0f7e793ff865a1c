/*
 * Forwards each text change to the callback as a String, while the other watcher events keep
 * SimpleTextWatcher's behaviour.
 */
package com.dranonor.android.module.medicationrecord.transfer

import app.text.SimpleTextWatcher

internal open class PropertyTextWatcher(private var propertyUpdate: (text: String) -> Unit)
    : SimpleTextWatcher() {
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        propertyUpdate.invoke(s.toString())
    }
}
