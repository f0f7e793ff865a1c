package com.dranonor.android.module.notificationpreferences

import com.dranonor.android.network.model.communication.TopicGroup
import app.ui.detail.ContentPresenter

interface NotificationPreferencesView : ContentPresenter {
    /**
     * Null means the state is not known yet, which keeps the fragment from activating switches.
     */
    fun getAllSwitchesActive(): Boolean?

    fun updateTopicGroup(topicGroup: TopicGroup)
}
