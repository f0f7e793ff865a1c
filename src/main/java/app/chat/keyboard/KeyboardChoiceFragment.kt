/*
 * Shows a title taken from the fragment arguments, or a default string when the "title" key is
 * absent. A click anywhere on the root view closes the hosting chat and then opens the "url"
 * argument as a deep link when one is given. The host activity must be a ChatActivity, or the cast
 * in the click handler fails.
 */
package app.chat.keyboard

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.chat.ChatActivity
import app.activity.BaseFragment
import com.dranonor.android.databinding.ViewKeyboardChoiceCellBinding
import app.util2.viewBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.utils.deeplink.DeepLinkHandler2

class KeyboardChoiceFragment : BaseFragment(ResourceIds.fragmentKeyboardChoice) {
    private val viewBinding: ViewKeyboardChoiceCellBinding by viewBinding(
        ViewKeyboardChoiceCellBinding::bind,
        ViewIds.keyboardChoiceCell
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If arguments is null, title is null and the text view is set to null instead of the
        // default.
        val title = arguments?.getString("title", getString(StringResources.keyboardChoiceDefaultTitle))
        val url = arguments?.getString("url", null)

        viewBinding.cbTitle.text = title

        view.setOnClickListener {
            onCloseClicked(url, it)
        }
    }

    /**
     * The chat is closed before the link opens, and an empty or null url only closes the chat.
     */
    private fun onCloseClicked(url: String?, view: View) {
        val activity = requireActivity() as ChatActivity
        activity.closeChat(AnalyticsOriginEnum.CLOSE_INCHAT_BUTTON, true)
        if (!TextUtils.isEmpty(url)) {
            DeepLinkHandler2.open(view.context, url, null)
        }
    }
}
