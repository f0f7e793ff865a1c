/*
 * A text-entry step of a chat form. When the view is created, it sets up the input field's type,
 * editor action, hint from arguments, and keyboard focus. When a response is requested, it packs
 * the typed text into a ChatInputResponse. Chat is enabled only while the field holds text.
 */
package chat.input2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.chat.ui.TextInputFragment
import app.ui.binding.ChatInputTextBinding2
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.focusAndShowKeyboard
import java.util.Locale

class ChatInputTextFragment : TextInputFragment(ResourceIds.fragmentChatInputText) {

    private val binding: ChatInputTextBinding2 by viewBinding(ChatInputTextBinding2::bind, ViewIds.chatInputTextRoot)

    override fun isChatEnabled(): Boolean = !TextUtils.isEmpty(binding.cbText.text)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with (binding.cbText) {

            inputType = this@ChatInputTextFragment.getInputType().typeClassNumber

            requestFocus()

            setupEditorAction(this)

            hint = arguments?.getString("hint", null)

            focusAndShowKeyboard()
        }
    }

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        var s = binding.cbText.text.toString()

        val info = Bundle()
        // The stored value is the raw text converted through chatHelper with the unit, while the
        // display string below gets the unit name appended.
        info.putString(ChatInputResponse.keys.stringValueKey, chatHelper.convertToApi(unit, binding.cbText.text.toString()))

        unit?.apply {
            // For example, text 5 with a unit named kg gives 5 kg, and Locale.ENGLISH keeps the
            // formatting independent of the device locale.
            s = String.format(Locale.ENGLISH, "%s %s", s, getString(unitName))
        }

        return ChatInputResponse(request, s, info)
    }
}
