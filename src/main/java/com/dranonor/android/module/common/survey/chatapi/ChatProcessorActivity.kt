/*
 * Chat screen that tailors its error fallback. The title is the chat error title for every error.
 * For ChatException, the subtitle, both button labels and the secondary click become
 * chat-specific; any other error defers to ChatActivity. Its presenter comes from the
 * PresenterBinding annotation.
 */
package com.dranonor.android.module.common.survey.chatapi

import android.view.View
import app.chat.ChatActivity
import com.dranonor.android.StringResources
import com.dranonor.android.module.common.RootRouter
import app.mvp.PresenterBinding

@PresenterBinding(presenter = ChatProcessorPresenter::class)
open class ChatProcessorActivity : ChatActivity() {

    companion object {
    }

    /**
     * Finishes the screen after the base handling, whatever the error type.
     */
    override fun onErrorFallbackSecondaryClicked(v: View, error: Throwable) {
        super.onErrorFallbackSecondaryClicked(v, error)
        finish()
    }

    override fun getErrorTitle(error: Throwable): String? {
        return getString(StringResources.chat_error_title)
    }

    /**
     * For ChatException, the chat error message becomes the secondary button label.
     */
    override fun getErrorFallbackSecondaryButtonText(error: Throwable): String? {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_message)
            else -> super.getErrorFallbackSecondaryButtonText(error)
        }
    }

    override fun getErrorFallbackMainButtonText(error: Throwable): String {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_button)!!
            else -> super.getErrorFallbackMainButtonText(error)
        }
    }

    /**
     * Unlike onErrorFallbackSecondaryClicked, this skips the base handler for ChatException and
     * does not finish the screen.
     */
    override fun onErrorSecondaryButtonClicked(v: View, error: Throwable) {
        when (error) {
            // Chat errors open the deep link provided by the root router
            is ChatException -> RootRouter.DeepLinks.resourceLink(v.context).navigate(v.context)
            else -> super.onErrorSecondaryButtonClicked(v, error)
        }
    }

    override fun getErrorSubtitle(error: Throwable): String? {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_subtitle)
            else -> super.getErrorSubtitle(error)
        }
    }
}
