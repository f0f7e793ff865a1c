/*
 * Wraps the reminder endpoints of the API for reminders and their occurrences. Calls that change
 * reminders post REMINDER_UPDATED and then REMINDER_REFRESH on the RxBus once the server call
 * completes. The reminder list goes through the cache shared with BaseCacheProvider, keyed by
 * profile and tag, and is turned into dynamic-list items after it is read. Occurrence and
 * notification requests pass the device's AM/PM pattern so the server can format times.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import android.content.Context
import android.os.Bundle
import app.network.api.ApiServices
import app.cache.ApiCache
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getAmPmPattern
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.dynamiclist.DynamicList
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.model.reminders.NotificationOccurrence
import com.dranonor.android.network.model.reminders.Occurrence
import com.dranonor.android.network.model.reminders.OccurrenceDetailsRelated
import com.dranonor.android.network.model.reminders.Reminder
import com.squareup.moshi.Moshi
import app.config.FeatureFlags
import java.util.concurrent.TimeUnit
import dynamiclist.model.DynamicListViewModelItem
import dynamiclist.model.buildItems
import app.user.profile.getProfileId
import app.banner.UserProfileManager
import app.util2.RxBus
import app.util2.currentEpochSeconds

class ReminderProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * CacheKey values are combined with request arguments by cacheKey to name cache entries.
     */
    companion object {
        private enum class CacheKey {
            REMINDER_LIST,
        }
    }

    /**
     * Both events fire only after the server confirms the create; on error neither is posted.
     */
    fun saveReminder(reminder: Reminder): Completable {
        return reminderApi.createReminder(reminder)
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_UPDATED).build()) }
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_REFRESH).build()) }
    }

    /**
     * Posts the same two events as saveReminder, in the same order, and only after a successful
     * delete.
     */
    fun deleteReminder(reminderUid: String): Completable {
        return reminderApi.deleteReminder(reminderUid)
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_UPDATED).build()) }
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_REFRESH).build()) }
    }

    /**
     * The reminder and occurrence ids travel in the path, so they are removed from the bundle
     * before its other entries become query parameters.
     */
    fun fetchOccurrence(reminderUid: String, occurrenceUid: String, args: Bundle?): Observable<ComposedResponse<Occurrence, OccurrenceDetailsRelated?>> {
        // If args is null, params stays null and the request goes out with an empty map, so format
        // and relatedProfileUid are not sent at all.
        val params = args?.toStringMap("reminder-uid", "occurrence-uid")?.apply {
            this["format"] = applicationContext.getAmPmPattern() ?: ""
            this["relatedProfileUid"] = userProfileManager.getProfileId() ?: ""
        }
        return reminderApi.getOccurrence(reminderUid = reminderUid, occurrenceUid = occurrenceUid, params = params ?: emptyMap())
    }

    fun fetchReminder(reminderUid: String): Observable<Reminder> {
        return reminderApi.getReminder(reminderUid)
    }

    /**
     * The window runs from now to now plus the sync period; with a 7-day period, endTs is startTs
     * + 604800 seconds.
     */
    fun fetchNotificationOccurrences(): Observable<ComposedResponse<List<NotificationOccurrence>, Void>> {
        val startTs = currentEpochSeconds()
        val endTs = startTs + TimeUnit.DAYS.toSeconds(FeatureFlags.getSyncPeriodInDays(applicationContext).toLong())
        // Only occurrences of medication statement resources are requested.
        return reminderApi.listNotificationOccurrences(startTs, endTs, applicationContext.getAmPmPattern(), listOf(ResourceType.MEDICATION_STATEMENT.value))
    }

    fun listReminders(force: Boolean, relatedProfileUid: String?, tag: String?): Observable<List<DynamicListViewModelItem>> {
        // The two events are attached to the network observable, so they are posted only when that
        // request completes.
        val listener = reminderApi.listReminders(relatedProfileUid, tag, format = applicationContext.getAmPmPattern())
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_UPDATED).build()) }
            .doOnComplete { rxBus.post(RxBus.Event.builder().setKey(ViewIds.REMINDER_REFRESH).build()) }

        // Null arguments become the text "null" in the key, so a null tag and the tag "null" share
        // one cache entry.
        val key = cacheKey(CacheKey.REMINDER_LIST, relatedProfileUid.toString(), tag.toString())
        // The cache stores the raw DynamicList, and buildItems runs on every emission, whether it
        // was read from the cache or from the network.
        return cachedObservable(listener, key, json.adapter(DynamicList::class.java), cacheDuration(force)).map {
            it.buildItems()
        }
    }
}

/**
 * The bundle's values as query parameters, less the given keys.
 */
private fun Bundle.toStringMap(vararg excludedKeys: String): HashMap<String, String> =
    keySet().filter { it !in excludedKeys }.associateWithTo(HashMap()) { @Suppress("DEPRECATION") get(it)?.toString().orEmpty() }
