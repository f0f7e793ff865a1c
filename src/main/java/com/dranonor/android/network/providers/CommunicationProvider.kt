/*
 * Wraps the sync store's inbox and topic-group calls, caching each list read under a CacheKey
 * entry and decoding it with adapters built once from the shared Moshi. Each message write changes
 * the message and, on success, marks the cached inbox stale and posts an inbox-list event on the
 * bus so open screens reload. Topic groups belong to this installation and are keyed by the
 * app-instance UUID read from the given shared preferences. Saving a group is followed by a forced
 * reload of all groups.
 */
package com.dranonor.android.network.providers

import android.content.Context
import android.content.SharedPreferences
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.common.getAppInstanceUuid
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.network.model.communication.TopicGroup
import com.dranonor.android.network.model.communication.TopicRelated
import com.squareup.moshi.Moshi
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * The communication route group: the user's inbox messages, and the notification topic groups of
 * this installation.
 */
class CommunicationProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val sharedPreferences: SharedPreferences
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * Each value is passed to cacheKey to name the cache entry of one list, and the write methods
     * use the same key to mark that entry invalid.
     */
    enum class CacheKey {
        INBOX,
        TOPIC_GROUPS
    }

    private val inboxAdapter = ComposedResponse.listAdapter(json, InboxMessage::class.java)
    private val messageAdapter = ComposedResponse.adapter2(json, InboxMessage::class.java, Void::class.java)
    private val topicGroupsAdapter =
        ComposedResponse.listAdapterWithRelated(json, TopicGroup::class.java, TopicRelated::class.java)

    fun fetchInbox(force: Boolean): Observable<ComposedResponse<List<InboxMessage>, Void>> =
        cachedObservable(syncStore.getInboxMessages().toObservable(), cacheKey(CacheKey.INBOX), inboxAdapter, cacheDuration(force))

    /**
     * The raw response is decoded with messageAdapter; a body that decodes to null throws
     * NullPointerException at the !!.
     */
    fun getInboxMessageById(messageId: String): Single<InboxMessage> =
        syncStore.getInboxMessage(messageId).map { messageAdapter.fromJson(it.source())!!.data }

    fun markAsRead(message: InboxMessage): Completable = updateReadFlag(message, true)

    fun markAsUnread(message: InboxMessage): Completable = updateReadFlag(message, false)

    private fun updateReadFlag(message: InboxMessage, isRead: Boolean): Completable {
        // The flag is set on the caller's object before the request is sent, so it stays changed
        // even if the update fails.
        message.isReadFlag = isRead
        return syncStore.updateInboxMessage(message.uid, message)
            .doOnComplete { apiCache.markInvalid(cacheKey(CacheKey.INBOX)); rxBus.post(RxBus.Event(ViewIds.inboxList)) }
    }

    /**
     * ignoreElements drops the delete response, so only completion or an error reaches the caller
     * and the doOnComplete step.
     */
    fun deleteMessage(message: InboxMessage): Completable =
        syncStore.deleteInboxMessage(message.uid).ignoreElements()
            .doOnComplete { apiCache.markInvalid(cacheKey(CacheKey.INBOX)); rxBus.post(RxBus.Event(ViewIds.inboxList)) }

    /**
     * The groups are read and cached for this installation's UUID, and updateTopicGroup writes
     * under the same UUID.
     */
    fun fetchTopicGroups(forceRefresh: Boolean): Observable<ComposedResponse<List<TopicGroup>, TopicRelated>> =
        cachedObservable(
            syncStore.getTopicGroups(sharedPreferences.getAppInstanceUuid()).toObservable(),
            cacheKey(CacheKey.TOPIC_GROUPS),
            topicGroupsAdapter,
            cacheDuration(forceRefresh)
        )

    /**
     * Saves the group, then reloads the groups from the server and hands the answer to onUpdated.
     */
    fun updateTopicGroup(
        topicGroup: TopicGroup,
        onUpdated: (ComposedResponse<List<TopicGroup>, TopicRelated>) -> Unit
    ): Completable =
        syncStore.updateTopicGroup(sharedPreferences.getAppInstanceUuid(), topicGroup.id, topicGroup)
            .andThen(fetchTopicGroups(true).doOnNext(onUpdated).ignoreElements())
}
