package com.dranonor.android.module.ftue

import android.app.Activity
import com.dranonor.android.AppHostRunner
import com.dranonor.android.Backend
import com.dranonor.android.R
import com.dranonor.android.follow
import com.dranonor.android.module.ftue.chat.FtueChatActivity
import com.dranonor.android.module.main.MainActivity
import com.dranonor.android.module.main.openLink
import com.dranonor.android.module.main.startSignedIn
import com.dranonor.android.module.main.tap
import com.dranonor.android.module.main.type
import com.dranonor.android.module.main.viewWithText
import com.dranonor.android.show
import com.dranonor.android.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The common chat flow (ChatProcessorPresenter, the chat input fragments, ChatApi sessions): the onboarding chat,
 * reached by its survey link while the ftue_chat flag is off, posts each answer to the session on the backend stand-in, shows
 * the next question it returns and, at the session's end, closes to home.
 */
@RunWith(AppHostRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FtueChatJobsTest {

    /**
     * Polls for up to 15 s, as the chat's answers come from the backend on real threads.
     */
    private fun shows(chat: Activity, text: String) = waitFor(15_000) { viewWithText(chat.window.decorView, text) != null }

    /**
     * Waits until the Answer field shows before typing, and the assertion's message lists the
     * screen's texts.
     */
    private fun answer(chat: Activity, text: String) {
        assertTrue(show(chat, "chat-input").toString(), waitFor { FtueScreens.shownField(chat.window.decorView, "Answer") != null })
        FtueScreens.field(chat.window.decorView, "Answer").type(text)
        tap(chat.findViewById(R.id.cb_send))
    }

    /**
     * The newest stored session whose survey is "ftue", read again on each call so it shows the
     * latest step and answers.
     */
    private fun session() = Backend.standIn.stored("survey/chat/sessions").last { it["survey"] == "ftue" }

    @Test
    fun theOnboardingChatPostsEachAnswerShowsTheNextQuestionAndEndsAtHome() {
        val main = startSignedIn()!!
        // The link may pass through other screens first; follow returns null when nothing new
        // starts, and then the !! below fails.
        var chat: Activity? = openLink(main, "https://www.healthapp.example/internal/survey/chat/ftue")
        while (chat != null && chat !is FtueChatActivity) chat = follow(chat)
        chat!!
        assertTrue(show(chat, "ftue-chat").toString(), shows(chat, "What would you like to do first in the app?"))

        answer(chat, "")
        // The session's step stays 0 because nothing was posted.
        assertEquals("an empty answer is not sent", 0, (session()["step"] as Number).toInt())
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS) // the snackbar that tells of it leaves the send button free

        answer(chat, "Refill my prescriptions")
        assertTrue(show(chat, "ftue-chat-2").toString(), shows(chat, "Which pharmacy do you use most?"))
        // The sent answer stays visible in the chat.
        assertTrue(viewWithText(chat.window.decorView, "Refill my prescriptions") != null)
        answer(chat, "The one on Main Street")
        assertTrue(show(chat, "ftue-chat-end").toString(), shows(chat, "You're all set."))
        @Suppress("UNCHECKED_CAST")
        val answers = (session()["answers"] as Map<String, Any?>).mapValues { (it.value as List<Map<String, Any?>>).single()["value"] }
        assertEquals(mapOf("ftue-goal" to "Refill my prescriptions", "ftue-pharmacy" to "The one on Main Street"), answers)

        // The close label is read from the string resource, so a change to that text does not
        // break the test.
        val close = chat.getString(R.string.keyboardChoiceDefaultTitle)
        assertTrue(show(chat, "ftue-chat-close").toString(), shows(chat, close))
        tap(viewWithText(chat.window.decorView, close)!!)
        // Tapping close must start MainActivity and leave the chat finishing.
        assertTrue("the end opens home", follow(chat) is MainActivity)
        assertTrue(chat.isFinishing)
    }
}
