/*
 * Holds the user's answer to a ChatInputRequest. Input values sit in a Bundle under the public
 * keys, and the readable text is stored in that same bundle under a private key. The input type is
 * always taken from the request.
 */
package app.chat

import android.os.Bundle
import app.util2.qualifiedKey
import com.dranonor.android.module.common.chat.model.ChatInputType

class ChatInputResponse(val request: ChatInputRequest,
                        readableValue: String? = null,
                        val values: Bundle = Bundle(),
                        private val skipped: Boolean = false) {

    companion object keys {
        private val READABLE_VALUE_KEY = ChatInputResponse::class.java.qualifiedKey("READABLE_STRING_VALUE")
        val stringValueKey = ChatInputResponse::class.java.qualifiedKey("STRING_VALUE")
        val leftKey = ChatInputResponse::class.java.qualifiedKey("LEFT")
        val rightKey = ChatInputResponse::class.java.qualifiedKey("RIGHT")
        val selectedKey = ChatInputResponse::class.java.qualifiedKey("SELECTED")
        val dateTimeKey = ChatInputResponse::class.java.qualifiedKey("DATETIME")
    }

    /**
     * Writes into the caller's bundle, so the getter below reads it back. A null value writes
     * nothing.
     */
    init {
        readableValue?.let { values.putString(READABLE_VALUE_KEY, it) }
    }

    val inputType: ChatInputType
        get() = request.inputType

    val readableValue: String?
        get() = values.getString(READABLE_VALUE_KEY)

    val isSkipped: Boolean
        get() = skipped
}
