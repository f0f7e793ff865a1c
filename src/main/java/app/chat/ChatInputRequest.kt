/*
 * Describes an input to ask for; a null type becomes EXIT and null args become an empty bundle, so
 * neither is ever null.
 */
package app.chat

import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.network.adapter.JsonBundle

open class ChatInputRequest(
        inputType: ChatInputType?,
        args: JsonBundle?,
        val canSkip: Boolean) {
    val inputType: ChatInputType = inputType ?: ChatInputType.EXIT
    val args: JsonBundle = args ?: JsonBundle()
}
