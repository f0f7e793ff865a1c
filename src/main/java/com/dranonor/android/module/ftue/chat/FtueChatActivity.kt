package com.dranonor.android.module.ftue.chat

import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorActivity
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorPresenter
import app.mvp.PresenterBinding

@PresenterBinding(presenter = ChatProcessorPresenter::class)
class FtueChatActivity : ChatProcessorActivity() {

    /**
     * When the onboarding chat ends, home opens before this screen closes.
     */
    override fun kill() {
        RootRouter.DeepLinks.homeLink().navigate(this)

        super.kill()
    }
}
