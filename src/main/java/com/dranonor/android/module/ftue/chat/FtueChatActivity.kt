package com.dranonor.android.module.ftue.chat

import com.dranonor.android.module.common.RootRouter
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorActivity
import com.dranonor.android.module.common.survey.chatapi.ChatProcessorPresenter
import app.mvp.PresenterBinding

@PresenterBinding(presenter = ChatProcessorPresenter::class)
class FtueChatActivity : ChatProcessorActivity() {

    /**
     * Opens home first, then any route URL the presenter holds, so that route is started after
     * home before the base flow ends.
     */
    override fun onFinishFlow() {
        RootRouter.DeepLinks.homeLink().navigate(this)

        presenter.getRouteUrl()?.navigate(this)

        super.onFinishFlow()
    }
}
