/*
 * Shows and answers with a height that is picked elsewhere and posted on the RxBus. The filter and
 * consumer it gives its base class pass only events keyed chatInputValue to onValueChanged.
 * onValueChanged stores the value and shows it formatted. isChatEnabled and buildResponse then
 * read that stored value, which stays null until the first such event.
 */
package chat.input

import android.os.Bundle
import android.text.InputType
import android.view.View
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.ui.binding.ChatInputTextBinding
import app.units.formatHeight
import app.util2.RxBus
import app.util2.viewBinding
import app.chat.ui.BaseInputFragment
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources2
import com.dranonor.android.utils.general.units.Unit
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

class ChatInputTextFragment : BaseInputFragment(LayoutRes.chatInputText) {

    /**
     * This is (feet, inches, unit), as KeyboardHeightPickerFragment posts it.
     */
    private var selectedValue: Triple<Int, Int, Unit>? = null
    private val binding by viewBinding(ChatInputTextBinding::bind, StringResources2.chatInputTextRoot)

    private fun isValueChangeEvent(event: RxBus.Event) =
        event.key == StringResources2.chatInputValue

    private fun onValueChanged(event: RxBus.Event) {
        // If the value is not a Triple, the cast throws ClassCastException. The element types are
        // not checked, because generics are erased.
        @Suppress("UNCHECKED_CAST")
        selectedValue = event.value as Triple<Int, Int, Unit>
        binding.fragmentChatInputTextview.text = selectedValue?.let {
            requireContext().formatHeight(
                it.first, it.second, it.third
            )
        }
    }

    override fun createBusFilter(): Predicate<RxBus.Event> = Predicate { isValueChangeEvent(it) }

    override fun createBusConsumer(): Consumer<RxBus.Event> = Consumer { onValueChanged(it) }

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        // The text shown to the user carries the unit. The value for the API is formatted without
        // the unit and converted with selectedValue's unit. If nothing has been picked,
        // convertToApi receives two nulls.
        val responseText = selectedValue?.let {
            requireContext().formatHeight(it.first, it.second, it.third, addUnit = true)
        }
        val responseValue = selectedValue?.let {
            requireContext().formatHeight(it.first, it.second, it.third, addUnit = false)
        }
        val responseValues = Bundle().apply {
            putString(
                ChatInputResponse.stringValueKey,
                chatHelper.convertToApi(selectedValue?.third, responseValue)
            )
        }
        return ChatInputResponse(request, responseText, responseValues)
    }

    /**
     * Sending needs a value that is not all zero. (0, 0, unit) disables it, and (5, 0, unit)
     * enables it.
     */
    override fun isChatEnabled(): Boolean {
        val value = selectedValue ?: return false
        return value.first != 0 || value.second != 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The system keyboard stays hidden because the value comes only from the picker.
        binding.fragmentChatInputTextview.showSoftInputOnFocus = false
        binding.fragmentChatInputTextview.inputType = InputType.TYPE_CLASS_NUMBER
    }
}
