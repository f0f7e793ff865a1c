package app.chat

/**
 * Receives what the chat input sends on: an answer, or a question left out.
 */
interface InputListener {
    fun onUserResponse(response: ChatInputResponse)
    fun onResponseSkipped(response: ChatInputResponse)
}
