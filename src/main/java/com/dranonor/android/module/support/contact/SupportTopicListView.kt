/*
 * View contract for the topic picker, exposing the full unfiltered topic list that the presenter
 * filters.
 */
package com.dranonor.android.module.support.contact

import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.EmptyStateHandler

interface SupportTopicListView : ActionBarProvider<List<MessageTypeOption>>, AnalyticsScreenProvider, EmptyStateHandler {

    val topicList: List<MessageTypeOption>
}
