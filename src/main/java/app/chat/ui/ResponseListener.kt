package app.chat.ui

import app.chat.ChatInputResponse

/**
 * Response listener.
 */
interface ResponseListener {

    /**
     * Called when the response is valid.
     */
    fun onSuccess(response: ChatInputResponse)

    /**
     * Called when the response is invalid.
     */
    fun onFailure(response: ChatInputResponse)

}
