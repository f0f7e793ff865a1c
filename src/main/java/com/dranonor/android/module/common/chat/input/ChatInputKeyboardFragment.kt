/*
 * Hosts the chat answer area, where showInputRequest chooses an input fragment and an optional
 * keyboard fragment from the request's input type and swaps both into their containers in a single
 * transaction. Sending comes from the send button or from a bus event, and both go through
 * submitCurrentInput. That method asks the BaseInputFragment in the input container for a
 * response, hands it to the listener and then resets the area. Skipping resets first and then
 * reports a skipped response. The request, listener and skip flag live on the retained instance,
 * so a recreated view can show the same request again.
 */
package com.dranonor.android.module.common.chat.input

import android.os.Bundle
import android.view.View
import app.chat.ui.BaseInputFragment
import androidx.fragment.app.Fragment
import app.chat.InputListener
import app.chat.ui.PlaceholderFragment as EmptyInputFragment
import app.chat.ChatActivity
import app.chat.ChatInputRequest
import app.chat.ChatInputResponse
import chat.choice.InputChoiceFragment
import chat.choice.MultiChoiceFragment
import chat.choice.SingleSelectChoiceFragment
import chat.choice.ToggleChoiceFragment
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.chat.model.ChatInputType
import com.dranonor.android.module.common.chat.model.ChatUnit
import com.dranonor.android.module.common.chat.model.ChatUnitContext
import databinding.FragmentChatInputBinding
import app.chat.datetime.DateTimeInputFragment
import io.reactivex.disposables.Disposable
import app.chat.keyboard.KeyboardChoiceFragment as ExitKeyboardFragment
import chat.input.ChatInputTextFragment
import chat.input.KeyboardHeightPickerFragment
import app.chat2.ChatInputMultiTextFragment
import app.keyboard.KeyboardChoiceFragment as SupportKeyboardFragment
import chat.input2.ChatInputTextFragment as DefaultInputFragment
import app.activity.BannerFragment
import app.util2.viewBinding

class ChatInputKeyboardFragment : BannerFragment(ResourceIds.fragmentChatInput) {

    /**
     * Bound to the root view inside the fragment's layout, so it is only usable while a view
     * exists.
     */
    private val binding: FragmentChatInputBinding by viewBinding(FragmentChatInputBinding::bind, ViewIds.chatInputRoot)

    /**
     * Receives both user and skipped responses, and is set from outside through setListener.
     */
    private var listener: InputListener? = null

    /**
     * Holds the latest request shown, which skip, submit and view restoration all read; it stays
     * null until the first showInputRequest.
     */
    private var request: ChatInputRequest? = null

    private var sendDisposable: Disposable? = null

    /**
     * Keeps the last canSkip value so onViewCreated can wire the new skip button the same way.
     */
    private var skipEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fields outlive a configuration change, which lets onViewCreated redisplay the pending
        // request instead of clearing it.
        retainInstance = true

        // Injection runs before any of the view or bus callbacks below.
        DranonorApplication.from(requireContext()).component.injectChatInputKeyboardFragment(this)
    }

    override fun onPause() {
        super.onPause()
        // Bus send events are dropped while paused; onResume subscribes again.
        sendDisposable?.dispose()
    }

    override fun onResume() {
        super.onResume()
        // Submits the current input whenever the send event arrives on the bus
        sendDisposable = rxBus.events().filter { (key) -> key == ViewIds.sendEventKey }.subscribe(
                { _ -> submitCurrentInput() },
                { error -> logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "sendDisposable", error) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.cbSend.setOnClickListener {
            submitCurrentInput()
        }
        // A recreated view has a fresh skip button, so its click listener and visibility must be
        // applied again.
        updateSkipButton(skipEnabled)

        // The request is shown again only on restoration with a retained request; a fresh view
        // gets the empty placeholder with send and skip disabled.
        if (savedInstanceState != null) {
            request?.let {
                showInputRequest(it)
                return
            }
        }
        resetInput()
    }

    fun setListener(listener: InputListener) {
        this.listener = listener
    }

    fun showInputRequest(request: ChatInputRequest) {
        this.request = request

        updateSkipButton(request.canSkip)

        binding.cbSend.isEnabled = true
        binding.cbSkip.isEnabled = true

        val fragmentTransaction = childFragmentManager.beginTransaction()

        // Only the single choice, multi choice, exit and support branches assign this, plus the
        // centimetre-unit text branch; every other type shows no keyboard.
        var keyboardFragment: Fragment? = null
        val inputFragment = when (request.inputType) {
            ChatInputType.SINGLE_CHOICE -> {
                keyboardFragment = SingleSelectChoiceFragment()
                InputChoiceFragment()
            }
            ChatInputType.MULTI_CHOICE -> {
                keyboardFragment = ToggleChoiceFragment()
                MultiChoiceFragment()
            }
            ChatInputType.TWO_TEXT -> {
                ChatInputMultiTextFragment()
            }
            ChatInputType.DATE -> {
                val fragment = DateTimeInputFragment()
                // The type value is written into request.args before the child's arguments are
                // taken from that same bundle further down, so this order matters; if args is
                // null, no type is stored.
                request.args?.putInt(DateTimeInputFragment.typeArgKey, 1)
                fragment
            }
            ChatInputType.CALENDAR -> {
                request.args?.putInt(DateTimeInputFragment.typeArgKey, 2)
                DateTimeInputFragment()
            }
            ChatInputType.TIME -> {
                request.args?.putInt(DateTimeInputFragment.typeArgKey, 0)
                DateTimeInputFragment()
            }
            ChatInputType.EXIT -> {
                keyboardFragment = ExitKeyboardFragment()
                // Exit and support have no input fragment, so the input layout is hidden and only
                // the keyboard container is used.
                null
            }
            ChatInputType.SUPPORT -> {
                keyboardFragment = SupportKeyboardFragment()
                null
            }
            else -> {
                val unit = request.args?.getString("unit")
                // A "cm" unit pairs a text field with a height picker keyboard, and any other or
                // missing unit falls back to the default text input.
                if (unit != null && ChatUnit.fromValue(unit) == ChatUnit.CM) {
                    val unitContext = ChatUnitContext.isHeight(request.args?.getString("unitContext"))
                    keyboardFragment = KeyboardHeightPickerFragment(unitContext)
                    ChatInputTextFragment()
                } else {
                    DefaultInputFragment()
                }
            }
        }

        binding.cbInputLayout.setVisibleIf({ inputFragment != null })
        inputFragment?.also {
            it.arguments = request.args.getBundle()
            fragmentTransaction.replace(ViewIds.chatInputContainer, it, null)
            binding.cbInputLayout.visibility = View.VISIBLE
        }

        binding.cbKeyboardFragment.setVisibleIf({ keyboardFragment != null })
        keyboardFragment?.also {
            it.arguments = request.args.getBundle()
            fragmentTransaction.replace(ViewIds.keyboardContainer, it, null)
        }

        // Committing once makes both containers change together.
        fragmentTransaction.commit()
    }

    private fun updateSkipButton(canSkip: Boolean) {
        skipEnabled = canSkip

        // When canSkip is false, any listener set earlier stays on the button, but the layout is
        // hidden.
        if (canSkip) {
            binding.cbSkip.setOnClickListener {
                resetInput()
                request?.let { request ->
                    listener?.onResponseSkipped(ChatInputResponse(request = request, skipped = true))
                }
            }
        }
        binding.cbSkipLayout.setVisibleIf({ canSkip })
    }

    /**
     * The keyboard fragment is only hidden, not removed; send and skip remain disabled until the
     * next showInputRequest.
     */
    fun resetInput() {
        binding.cbKeyboardFragment.visibility = View.GONE
        binding.cbSend.isEnabled = false
        binding.cbSkip.isEnabled = false
        childFragmentManager.beginTransaction()
                .replace(ViewIds.chatInputContainer, EmptyInputFragment(), null)
                .commit()
    }

    private fun submitCurrentInput() {
        // The cast yields null if the container holds no BaseInputFragment, and then nothing is
        // submitted.
        val inputFragment = childFragmentManager.findFragmentById(ViewIds.chatInputContainer) as? BaseInputFragment
        // A disabled chat shows a snackbar when the host is a ChatActivity and keeps the request
        // and input as they are.
        if (inputFragment?.isChatEnabled() == false) {
            (activity as? ChatActivity)?.showSnackbar()
            return
        }
        request?.let { request ->
            inputFragment?.also { fragment ->
                val inputResponse = fragment.buildResponse(request)
                // A null response from buildResponse leaves the input in place without notifying
                // the listener.
                inputResponse?.also {
                    listener?.onUserResponse(it)
                    // After notifying, the area is cleared and send is disabled until the next
                    // request arrives.
                    resetInput()
                }
            }
        }
    }

}
