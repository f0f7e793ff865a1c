/*
 * An input fragment with no input: it reports the chat as disabled, renders an empty Space as its
 * view and dismisses the keyboard once that view exists.
 */
package app.chat.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.util2.hideKeyboardFromRoot

/**
 * Empty input fragment.
 *
 * In charge of :
 *
 * - hiding the keyboard.
 */
internal class PlaceholderFragment : BaseInputFragment() {
    override fun isChatEnabled(): Boolean {
        return false
    }

    /**
     * This never returns a response; every call throws, so callers must not ask this fragment to
     * build one.
     */
    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        throw IllegalArgumentException("Illegal action")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return Space(activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireActivity() is safe to call here because the fragment is attached by the time its
        // view has been created.
        super.onViewCreated(view, savedInstanceState)
        // Hide keyboard.
        requireActivity().hideKeyboardFromRoot()
    }

}
