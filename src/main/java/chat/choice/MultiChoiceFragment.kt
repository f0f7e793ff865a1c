/*
 * Holds the answer to a multiple choice chat question. Bus events keyed choice_event pass the
 * filter and reach onChoiceEvent, which updates selectedChoices, rewrites the input text and posts
 * an input_enabled event. isChatEnabled is true once any choice is held. buildResponse packs the
 * choices and their joined text into the response.
 */
package chat.choice

import android.os.Bundle
import android.util.Pair
import android.view.View
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import app.chat.ui.BaseInputFragment
import app.util2.RxBus
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.databinding.FragmentChatInputChoiceBinding
import com.dranonor.android.network.model.survey.Choice
import io.reactivex.functions.Consumer
import io.reactivex.functions.Predicate

/**
 * Input of a multiple choice question: collects the choices toggled on the keyboard, in the order
 * they were picked, and shows them joined in the input field.
 */
class MultiChoiceFragment : BaseInputFragment(ResourceIds.INPUT_CHOICE_FRAGMENT) {

    private val binding by viewBinding(FragmentChatInputChoiceBinding::bind, ViewIds.input_choice_text)

    private val selectedChoices = ArrayList<Choice>()

    override fun createBusFilter(): Predicate<RxBus.Event> = Predicate { it.key == ViewIds.choice_event }

    override fun createBusConsumer(): Consumer<RxBus.Event> = Consumer { onChoiceEvent(it) }

    override fun isChatEnabled(): Boolean = selectedChoices.isNotEmpty()

    override fun buildResponse(request: ChatInputRequest): ChatInputResponse {
        val bundle = Bundle().apply {
            // The list is copied, so the bundle keeps the choices as they were when the response
            // was built.
            putParcelableArrayList(ChatInputResponse.keys.selectedKey, ArrayList(selectedChoices))
        }
        return ChatInputResponse(request, selectedText(), bundle)
    }

    private fun onChoiceEvent(event: RxBus.Event) {
        // The event value must be a Pair, or the cast throws. A second element that is not a
        // Choice is ignored without a change.
        val pair = event.value as Pair<*, *>
        val choice = pair.second as? Choice ?: return
        // The choice is always removed first and re-added only when the first element is true.
        // Re-picking therefore moves it to the end with no duplicate: picking A, then B, then A
        // again gives "B, A".
        selectedChoices.remove(choice)
        if (pair.first as? Boolean == true) {
            selectedChoices.add(choice)
        }
        binding.root.text = selectedText()
        rxBus.post(RxBus.Event.builder().setKey(ViewIds.input_enabled).build())
    }

    /**
     * A choice with a null valueString adds an empty entry, e.g. "A, ".
     */
    private fun selectedText(): String = selectedChoices.joinToString(", ") { it.valueString ?: "" }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.hint = arguments?.getString("hint", null)
        // selectedChoices outlives the view, so a recreated view shows the earlier choices again.
        if (selectedChoices.isNotEmpty()) {
            binding.root.text = selectedText()
        }
    }
}
