package com.dranonor.android.module.support.contact

import screen.ActionBarProvider
import screen.AnalyticsScreenProvider
import screen.EmptyStateHandler

interface SupportTopicListView : ActionBarProvider, AnalyticsScreenProvider, EmptyStateHandler {

    /**
     * All topics from every section; the presenter decides which of them are shown.
     */
    val topicList: List<MessageTypeOption>
}
