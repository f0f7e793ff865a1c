package com.dranonor.android.module.ftue

import android.app.Activity
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.ftue.chat.FtueChatActivity
import com.dranonor.android.module.main.findShown
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.show
import com.dranonor.android.utils.ui.DranonorTextInputEditText
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode

/**
 * Job 9 (the onboarding chat, reached by its survey link while the ftue_chat flag is off): ChatProcessorPresenter and
 * FtueChatProcessor start a ChatApi session on the backend stand-in and show its first question with the input under it.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FtueChatJobsTest {

    private fun shows(chat: Activity, text: String) = waitFor(15_000) { viewWithText(chat.window.decorView, text) != null }

    private fun answer(chat: Activity, text: String) {
        assertTrue(show(chat, "chat-input").toString(), waitFor { findShown(chat.window.decorView, DranonorTextInputEditText::class.java) != null })
        findShown(chat.window.decorView, DranonorTextInputEditText::class.java)!!.setText(text)
        tap(chat.findViewById(R.id.cb_send))
    }

    @Test
    fun theOnboardingChatLinkShowsItsFirstQuestionAndRefusesAnEmptyAnswer() {
        val main = startSignedIn()!!
        var chat: Activity? = openLink(main, "https://www.healthapp.example/internal/survey/chat/ftue")
        while (chat != null && chat !is FtueChatActivity) chat = follow(chat)
        chat!!
        assertTrue(show(chat, "ftue-chat").toString(), shows(chat, "What would you like to do first in the app?"))

        answer(chat, "")
        val sessions = Backend.standIn.stored("survey/chat/sessions").filter { it["survey"] == "ftue" }
        assertEquals("an empty answer is not sent", 0, (sessions.single()["step"] as Number).toInt())
    }
}
