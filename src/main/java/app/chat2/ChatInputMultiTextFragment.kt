/*
 * Provides a two-field chat input whose left and right values are entered as a pair. Sending is
 * enabled only when both fields hold text. buildResponse joins both raw values for display and
 * adds the unit name when a unit is set. It also stores each value, converted by chatHelper for
 * the current unit, in a Bundle.
 */
package app.chat2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.focusAndShowKeyboard
import com.dranonor.android.databinding.FragmentChatInputMultitextBinding
import com.dranonor.android.utils.general.units.Unit
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.chat.ui.TextInputFragment
import app.util2.viewBinding
import java.util.Locale

class ChatInputMultiTextFragment : TextInputFragment(ResourceIds.chatInputLayout) {

    private val binding by viewBinding(FragmentChatInputMultitextBinding::bind, ViewIds.multitextInputRoot)

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        // The display text joins the raw field contents, so "3" and "4" give "3/4".
        var resultStr: String = String.format(
            Locale.ENGLISH,
            "%s/%s",
            binding.cbTextLeft.text.toString(),
            binding.cbTextRight.text.toString()
        )
        // The bundle carries the values converted for the API, not the display text.
        val bundle = Bundle()
        bundle.putString(
            ChatInputResponse.keys.leftKey,
            chatHelper.convertToApi(unit, binding.cbTextLeft.text.toString())
        )
        bundle.putString(
            ChatInputResponse.keys.rightKey,
            chatHelper.convertToApi(unit, binding.cbTextRight.text.toString())
        )
        // A local copy gives the null check a stable value to smart-cast.
        val unit: Unit? = this.unit
        if (unit != null) {
            // Append the selected unit's name to the displayed value
            resultStr = String.format(Locale.ENGLISH, "%s %s", resultStr, getString(unit.unitName))
        }
        return ChatInputResponse(request, resultStr, bundle)
    }

    override fun isChatEnabled(): Boolean {
        // Only zero-length text disables sending, so a field holding just spaces still counts as
        // filled.
        return !TextUtils.isEmpty(binding.cbTextLeft.text.toString()) &&
                !TextUtils.isEmpty(binding.cbTextRight.text.toString())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding: FragmentChatInputMultitextBinding = binding
        // A missing hint argument leaves that field's hint null.
        binding.cbTextLeft.hint = arguments?.getString("hintLeft", null)
        binding.cbTextLeft.inputType = getInputType().typeClassNumber
        binding.cbTextRight.hint = arguments?.getString("hintRight", null)
        binding.cbTextRight.inputType = getInputType().typeClassNumber
        // The editor action is set up on the right field only, while focus starts on the left.
        setupEditorAction(binding.cbTextRight)
        binding.cbTextLeft.focusAndShowKeyboard()
    }
}
