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
     * Finishes the activity after the base handling, whatever that handling did.
     */
    override fun finishOnError(v: View, error: Throwable) {
        super.finishOnError(v, error)
        finish()
    }

    /**
     * Every error gets the chat title, not only ChatException.
     */
    override fun getErrorTitle(error: Throwable): String? {
        return getString(StringResources.chat_error_title)
    }

    /**
     * ChatException gets the chat message; other errors keep the base message.
     */
    override fun getErrorMessage(error: Throwable): String? {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_message)
            else -> super.getErrorMessage(error)
        }
    }

    /**
     * The non-null assertion is needed because this returns a non-null String.
     */
    override fun getErrorButtonText(error: Throwable): String {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_button)!!
            else -> super.getErrorButtonText(error)
        }
    }

    override fun onErrorAction(v: View, error: Throwable) {
        when (error) {
            // Chat errors open the deep link provided by the root router
            is ChatException -> RootRouter.DeepLinks.resourceLink(v.context).navigate(v.context)
            else -> super.onErrorAction(v, error)
        }
    }

    /**
     * ChatException gets the chat subtitle; other errors fall back to the base one.
     */
    override fun getErrorSubtitle(error: Throwable): String? {
        return when (error) {
            is ChatException -> getString(StringResources.chat_error_subtitle)
            else -> super.getErrorSubtitle(error)
        }
    }
}
