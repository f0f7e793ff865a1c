package chat.input

import android.os.Bundle
import android.view.View
import app.ui.binding.ChatKeyboardHeightBinding
import app.util2.RxBus
import app.util2.viewBinding
import app.activity.BannerFragment
import com.dranonor.android.DranonorApplication
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources2
import com.dranonor.android.module.common.chat.model.ChatUnitContext
import com.dranonor.android.network.providers.AppSettingsProvider

/**
 * isHeight picks between the height and length unit settings; the default false means length.
 * A fragment that the system makes again with no arguments to its constructor reads it from the
 * request's "unitContext" in its arguments, as ChatInputKeyboardFragment does.
 */
class KeyboardHeightPickerFragment(private val isHeight: Boolean = false) : BannerFragment(LayoutRes.chatKeyboardHeightPicker) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // settingsProvider is filled here and must be injected before onViewCreated reads it, or
        // the lateinit access throws.
        DranonorApplication.from(requireContext()).component.injectKeyboardHeightPickerFragment(this)
    }

    lateinit var settingsProvider: AppSettingsProvider
    private val binding by viewBinding(ChatKeyboardHeightBinding::bind, StringResources2.chatKeyboardHeightPickerRoot)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val isHeight = isHeight || ChatUnitContext.isHeight(arguments?.getString("unitContext"))
        val preferencesUnit = if (isHeight) settingsProvider.heightUnit else settingsProvider.lengthUnit
        // The mode is set before the unit so the picker knows which kind of value it is showing.
        binding.cbChatKeyboardHeightPicker.setHeight(isHeight)
        binding.cbChatKeyboardHeightPicker.preferencesUnit = preferencesUnit
        // The picked value is published on the bus, where the chat input fragment picks it up.
        binding.cbChatKeyboardHeightPicker.onValueSelected = { feet, inches, unit ->
            rxBus.post(
                RxBus.Event.builder()
                    .setKey(StringResources2.chatInputValue)
                    .setValue(Triple(feet, inches, unit))
                    .build()
            )
        }
    }
}
