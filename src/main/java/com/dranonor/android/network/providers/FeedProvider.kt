/*
 * Loads the home feed, taken from either the loyalty feed endpoint or the preferred store
 * endpoint, and caches each source under its own key. Each source posts a FEED_UPDATED event on
 * the RxBus once its network call completes. The cached or fresh DynamicList is then turned into
 * view-model items. During that step, loyalty offers are flagged from the flag repository and
 * sections are filtered by display type and data type.
 */
package com.dranonor.android.network.providers

import io.reactivex.Observable
import android.content.Context
import app.banner.UserProfileManager
import com.dranonor.android.RemoteConfig
import com.dranonor.android.ViewIds
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.model.dynamiclist.DynamicList
import com.dranonor.android.network.model.dynamiclist.DynamicListDataType
import com.dranonor.android.network.model.dynamiclist.DynamicListSectionDisplayType
import com.squareup.moshi.Moshi
import app.network.api.ApiServices
import app.cache.ApiCache
import dynamiclist.model.DynamicListViewModelItem
import dynamiclist.model.buildItems
import dynamiclist.model.flagLoyaltyOffers
import app.util2.RxBus
import okhttp3.ResponseBody
import app.user.profile.getProfileId
import config.ConfigStore

class FeedProvider
    (
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    private val userPreferenceManager: UserPreferenceManager,
    private val flagRepository: FlagRepository
) : BaseCacheProvider(
    dranonorApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
) {
    // Decides which data types a section may show: a LIST section accepts loyalty offers,
    // pharmacies, stores and loyalty connect items, a CAROUSEL only loyalty offers, and every
    // other display type or a null type is rejected.
    private object SectionVisibility : (DynamicListSectionDisplayType, DynamicListDataType?) -> Boolean {
        override fun invoke(sectionType: DynamicListSectionDisplayType, type: DynamicListDataType?): Boolean =
            when (sectionType) {
                DynamicListSectionDisplayType.LIST ->
                    type == DynamicListDataType.LOYALTY_OFFER ||
                        type == DynamicListDataType.PHARMACY ||
                        type == DynamicListDataType.STORE ||
                        type == DynamicListDataType.LOYALTY_CONNECT
                DynamicListSectionDisplayType.CAROUSEL ->
                    type == DynamicListDataType.LOYALTY_OFFER
                else -> false
            }
    }

    private enum class CacheKey {
        FEED, LOYALTY_FEED
    }

	// Passing force changes the cache duration flags given to cachedObservable; loyaltyFeed
	// selects the source and the cache key.
	fun fetchFeed(force: Boolean, loyaltyFeed: Boolean): Observable<List<DynamicListViewModelItem>> {
        val adapter = json.adapter(DynamicList::class.java)
        val service: Observable<ResponseBody>
        val key: String
        if (loyaltyFeed) {
            service = analytics.fetchLoyaltyFeed().doOnComplete {
                rxBus.post(RxBus.Event.builder().setKey(ViewIds.FEED_UPDATED).build())
            }
            key = cacheKey(CacheKey.LOYALTY_FEED)
        } else {
            // The preferred store id, profile id and store API version are read each time the feed
            // is fetched.
            service = searchStore.getPreferredStore(
                preferredStoreId = userPreferenceManager.preferences.preferredStoreId,
                profileId = userProfileManager.getProfileId(),
                storeApiVersion = ConfigStore.get<Int>(RemoteConfig.Config.STORE_API_VERSION).value
            ).doOnComplete {
                rxBus.post(RxBus.Event.builder().setKey(ViewIds.FEED_UPDATED).build())
            }
            key = cacheKey(CacheKey.FEED)
        }
        // The mapping runs on whatever cachedObservable emits, so cached and network feeds both
        // pass through the same flagging and section filtering.
        return cachedObservable(service, key, adapter, cacheDuration(force))
            .map { feed ->
                feed.buildItems(
                    preProcessingSectionHook = { section -> section.flagLoyaltyOffers(flagRepository) },
                    customSupportedTypesFunc = SectionVisibility
                )
            }
    }
}
