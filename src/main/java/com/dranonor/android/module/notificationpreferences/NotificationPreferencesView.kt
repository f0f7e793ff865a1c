/*
 * Declares the contract the notification-preferences presenter fulfils, on top of loading content,
 * for the fragment's switch state and topic updates.
 */
package com.dranonor.android.module.notificationpreferences

import com.dranonor.android.network.model.communication.TopicGroup
import app.ui.detail.ContentPresenter
import app.ui.contract.AnalyticsScreenTracked
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.TopicRelated

typealias NotificationPreferencesUi = AnalyticsScreenTracked<ComposedResponse<List<TopicGroup>, TopicRelated>>

interface NotificationPreferencesView : ContentPresenter<NotificationPreferencesUi> {
    // A null result means the state is unknown, and the fragment then leaves its switches
    // unforced.
    fun getAllSwitchesActive(): Boolean?

    fun updateTopicGroup(topicGroup: TopicGroup)
}
