/*
 * Loads the user's topic groups and sends switch changes back through CommunicationProvider, doing
 * network work on the io scheduler and delivering results on the main thread. Load results go to
 * the base class's success, error and end handlers, and a failed update goes to the same error
 * handler. Each update also passes the provider a callback that reports the enabled topic titles
 * to analytics.
 */
package com.dranonor.android.module.notificationpreferences

import com.dranonor.android.analytics.AnalyticsCommunicationTopicsEnabledUserProperty
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.TopicGroup
import com.dranonor.android.network.model.communication.TopicRelated
import com.dranonor.android.network.providers.CommunicationProvider
import app.ui.detail.AbstractDataFragment
import app.ui.contract.AnalyticsScreenTracked
import app.topic.selectedTitles
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class NotificationPreferencesPresenterImpl : AbstractDataFragment<ComposedResponse<List<TopicGroup>, TopicRelated>, NotificationPreferencesUi>(), NotificationPreferencesView {
    @Inject
    lateinit var communicationProvider: CommunicationProvider

    private var allEnabled: Boolean? = null

    override fun getAllSwitchesActive(): Boolean? = allEnabled

    override fun requestData(force: Boolean) {
        // observeOn with delayError set to true keeps an error from skipping items already queued
        // for the main thread.
        subscribeEnum(
                RxSubscription.RX_GET_TOPIC_GROUPS,
                communicationProvider.fetchTopicGroups(true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                { response -> onLoadSuccess(response!!) },
                { onLoadError(it) },
                { onLoadEnd() }
        )
    }

    override fun updateTopicGroup(topicGroup: TopicGroup) {
        // The key is the hash of a string such as "RX_UPDATE_TOPIC_GROUP-7" for group id 7.
        // Repeated updates of one group share a key, while different groups get different keys,
        // barring hash collisions.
        val subscription = RxSubscription.RX_UPDATE_TOPIC_GROUP
        // Each topic group gets its own subscription key
        subscribeRequest(
                "$subscription-${topicGroup.id}".hashCode(),
                communicationProvider.updateTopicGroup(topicGroup) { data -> trackTopicGroups(data) }
                        .toObservable<Unit>()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                onError = { onLoadError(it) }
        )
    }

    /**
     * Sends a user property that lists the titles selected in the given response.
     */
    private fun trackTopicGroups(data: ComposedResponse<List<TopicGroup>, TopicRelated>) {
        dranonorTracker.trackEvent(AnalyticsCommunicationTopicsEnabledUserProperty(data.selectedTitles()))
    }

    private enum class RxSubscription {
        RX_GET_TOPIC_GROUPS,
        RX_UPDATE_TOPIC_GROUP
    }
}
