/*
 * Chat input that shows the choice picked in a choice list and sends it as the reply. It listens
 * on the RxBus for choice events and keeps the choice only when the event says it is selected.
 * After each event it shows that choice's text and posts an input-enabled event. Sending is
 * allowed only while a choice is held, and the response carries it as a Parcelable.
 */
package chat.choice

import android.os.Bundle
import android.util.Pair
import android.view.View
import app.util2.RxBus
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.databinding.FragmentChatInputChoiceBinding
import com.dranonor.android.network.model.survey.Choice
import app.chat.ui.BaseInputFragment
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse

class InputChoiceFragment : BaseInputFragment(ResourceIds.INPUT_CHOICE_FRAGMENT) {

    private val binding by viewBinding(FragmentChatInputChoiceBinding::bind, ViewIds.input_choice_text)

    /**
     * Null means nothing is selected, which keeps chat disabled and sends no readable value.
     */
    private var selectedChoice: Choice? = null

    /**
     * Only events with the choice event key reach the consumer.
     */
    override fun createBusFilter(): Predicate<RxBus.Event> {
        return Predicate { t -> isChoiceEvent(t) }
    }

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        val selectedChoice = selectedChoice

        val bundle = Bundle().apply {
            putParcelable(ChatInputResponse.keys.selectedKey, selectedChoice)
        }

        return ChatInputResponse(request = request,
            readableValue = selectedChoice?.valueString,
            values = bundle)
    }

    private fun isChoiceEvent(event: RxBus.Event): Boolean {
        return event.key == ViewIds.choice_event
    }

    override fun createBusConsumer(): Consumer<RxBus.Event> {
        return Consumer { t -> this@InputChoiceFragment.onChoiceEvent(t) }
    }

    override fun isChatEnabled(): Boolean {
        return selectedChoice != null
    }

    /**
     * The value is cast to a Pair without a check, so this expects the Pair of selection state and
     * choice that ChoiceViewHolder posts.
     */
    private fun onChoiceEvent(event: RxBus.Event) {
        val pair = event.value as Pair<*, *>

        // Keep the choice only if the event marks it as selected
        selectedChoice = if (pair.first as? Boolean == true) {
            pair.second as? Choice
        } else {
            null
        }

        // Events can arrive while the fragment has no view, and reading the binding then would
        // fail. The text is restored in onViewCreated instead.
        if (view != null) {
            binding.root.text = selectedChoice?.valueString
        }

        // Posted after each choice event so the enabled state can be read again through
        // isChatEnabled.
        val enableEvent = RxBus.Event.builder()
            .setKey(ViewIds.input_enabled)
            .build()
        rxBus.post(enableEvent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set hint
        val binding = binding
        val bundle = this.arguments
        binding.root.hint = bundle?.getString("hint", null)

        // Shows a choice picked earlier when the view is created again.
        val selectedChoice = selectedChoice
        if (selectedChoice != null) {
            binding.root.text = selectedChoice.valueString
        }
    }

}
