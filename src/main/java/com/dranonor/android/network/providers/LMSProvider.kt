/*
 * Loads, caches and changes a user's third-party links and consents, and turns them into view
 * models for display. Reads go through the base class's cachedObservable or
 * fetchWithCacheAndNetwork, keyed by the CacheKey values. Each write that succeeds (save, create
 * or disconnect) ends by forcing a network reload of the whole link list, so the shared
 * THIRD_PARTIES cache entry matches the server again. The list build joins each third party from
 * the related data with its matching links. It then looks up each link's store, adds empty cards
 * for third parties that can still be linked, and sorts the result.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import android.content.SharedPreferences
import app.network.api.ApiServices
import app.cache.ApiCache
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.ComposedResponse
import com.dranonor.android.network.model.thirdparty.Consent
import com.dranonor.android.network.model.thirdparty.SortOrderType
import com.dranonor.android.network.model.thirdparty.ThirdPartyAnchorType
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyRelated
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.google.common.collect.ComparisonChain
import com.squareup.moshi.Moshi
import app.common.LocaleHelper
import java.text.Collator
import app.util2.Logger
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.thirdparty.link.ThirdPartyViewModel
import app.thirdparty.link.getStoreNumber
import app.thirdparty.link.isCareBookProvider
import io.reactivex.disposables.CompositeDisposable
import app.util2.ErrorUtils
import app.util2.RxBus

/**
 * The first six constructor arguments are passed straight to BaseCacheProvider. The prescription
 * provider is used only when a link is disconnected, and the store provider only while building
 * view models.
 */
class LMSProvider constructor (
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context,
    val bffExperienceManager: ExperienceRepository,
    val sharedPreferences: SharedPreferences,
    private val medicationRecordProvider: PrescriptionProvider,
    private val storeProvider: StoreProvider) :
    BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {


    /**
     * Forces a network fetch of the link list and discards the emitted lists, so the caller only
     * learns when the cache refresh has finished or failed.
     */
    private fun refreshThirdParties(): Completable =
        getThirdPartyLinks(true).ignoreElements()


    /**
     * Emits the Location header of the response, or null when there is no response or no such
     * header.
     */
    fun fetchRedirectLocation(url : String) : Single<String?> =
        bookingApi.fetchByUrl(url)
            .map { it.response()?.headers()?.get("Location") }



    /**
     * The enum names give the base part of each cache key. getConsent adds the category and
     * third-party uid to its key, so each pair is cached apart.
     */
    companion object {
        enum class CacheKey {
            THIRD_PARTIES,
            THIRD_PARTY_CONSENT
        }
    }

    /**
     * The request sends an empty string for a null argument, while the cache key uses toString, so
     * a null becomes "null" in the key. From the cached list, the consent with the highest version
     * wins: versions 1, 3 and 2 give the one with version 3.
     */
    fun getConsent(force: Boolean, category: String?, thirdPartyUid: String?): Single<Consent> {
        return cachedObservable(
            networkObservable = dranonorApi.getConsents(category.orEmpty(), thirdPartyUid.orEmpty()),
            cacheKey = cacheKey(CacheKey.THIRD_PARTY_CONSENT, category.toString(), thirdPartyUid.toString()),
            adapter = ComposedResponse.listAdapter(json, Consent::class.java),
            flags = cacheDuration(force)
        ).firstOrError().flatMap { response ->
            val consent: Consent? = response.data?.maxByOrNull { it.version }
            // Null or empty data has no maximum, so the Single fails instead of emitting null.
            consent?.let { Single.just(it) } ?: Single.error(IllegalArgumentException("No consent found"))
        }
    }

    // ********************************************************************************************
    // THIRD PARTY LINK METHODS

    fun saveThirdPartyLink(link: ThirdPartyLink): Completable {
        // The update call is addressed by uid, so a link without one fails before any request is
        // made.
        val uid = link.uid ?: return Completable.error(IllegalArgumentException("Missing uid field in third party link"))
        return dranonorApi
            .updateThirdPartyLink(uid, link)
            .ignoreElement()
            .andThen(refreshThirdParties())
    }

    /**
     * The event carries the created result, so listeners get it before the list refresh starts. If
     * the refresh fails, the Completable still fails, even though the link was created.
     */
    fun createThirdPartyLink(link: ThirdPartyLink): Completable {
        return dranonorApi
            .createThirdPartyLink(link)
            .doOnSuccess { rxBus.post(RxBus.Event(ViewIds.thirdPartyLinkChanged, it)) }
            .ignoreElement()
            .andThen(refreshThirdParties())
    }

    /**
     * The order matters: the cached prescription tied to this link uid is dropped only after the
     * server delete succeeds, and only then is the link list reloaded.
     */
    fun disconnectThirdPartyLink(link: ThirdPartyLink): Completable {
        return link.uid?.let {
            val linkUid = it
            dranonorApi
                .deleteThirdPartyLink(linkUid)
                .andThen(medicationRecordProvider.invalidateCachedPrescription(linkUid))
                .andThen(refreshThirdParties())

        } ?: Completable.error(IllegalArgumentException("Missing Uid"))
    }

    /**
     * When the cached list is used, the link is picked out by uid. The network path asks for that
     * single link and takes its data.
     */
    fun getThirdPartyLink(thirdPartyUid: String): Single<ThirdPartyLink> {
        return fetchWithCacheAndNetwork(
            cacheKey = cacheKey(CacheKey.THIRD_PARTIES),
            cacheLookup = { composedResponse: ComposedResponse<List<ThirdPartyLink>, ThirdPartyRelated> ->
                composedResponse.data.first { it.uid == thirdPartyUid } },
            cacheJsonAdapter = ComposedResponse.listAdapterWithRelated(json, ThirdPartyLink::class.java, ThirdPartyRelated::class.java),
            networkObservable = dranonorApi.getThirdPartyLink(thirdPartyUid),
            networkLookup = { response: ComposedResponse<ThirdPartyLink, ThirdPartyRelated> -> response.data },
            networkJsonAdapter = ComposedResponse.adapter2(json, ThirdPartyLink::class.java, ThirdPartyRelated::class.java))
    }

    /**
     * Builds a card list from the cached or fetched links. Third parties can be filtered by type
     * and by anchorUid, and not-visible ones can be kept. Each emission of the cache observable is
     * mapped anew, so a forced call may yield a cached list and then a fresh one.
     */
    fun getThirdPartyLinks(force: Boolean, types: List<ThirdPartyType>? = null, sortOrderType: SortOrderType? = SortOrderType.ALPHABETICAL, anchorUid: String? = null, includeNotVisible: Boolean = false,
                           showAllInErrorLinks: Boolean = false): Observable<List<ThirdPartyViewModel>> {
        return cachedObservable(
            networkObservable = dranonorApi.getThirdPartyLinks()
                .doOnComplete {
                    // Notify that the third party links were fetched
                    rxBus.post(RxBus.Event(ViewIds.thirdPartiesFetched, null))
                },
            cacheKey = cacheKey(CacheKey.THIRD_PARTIES),
            adapter = ComposedResponse.listAdapterWithRelated(json, ThirdPartyLink::class.java, ThirdPartyRelated::class.java),
            flags = cacheDuration(force)
        ).map { response ->
            val thirdPartyViewModelList = mutableListOf<ThirdPartyViewModel>()
            // With no related third parties the result is an empty list, even if links exist.
            val thirdParties = response.related?.thirdParties
            val links = response.data
            if (thirdParties != null) {
                // A null types list keeps every type. An empty list keeps none.
                thirdParties.filter { types == null || it.type in types }.forEach { thirdParty ->
                    val hasUnknownType = thirdParty.anchorType == ThirdPartyAnchorType.UNKNOWN || thirdParty.linkType == ThirdPartyLinkType.UNKNOWN
                    // Links are not considered when metadata is missing
                    val hasNoMetadata = thirdParty.linkMetadata == null
                    // Skipped third parties give no card at all, not even an empty one.
                    if (hasUnknownType || hasNoMetadata) {
                        Logger.logMessage("ThirdParty ${thirdParty.name} is not supported in the application for now. Ignored.")
                    } else if (includeNotVisible || thirdParty.isVisible) {
                        // Add third party links which exist
                        val filteredLinks = thirdParty.filterLinks(
                            anchorUid = anchorUid,
                            links = links,
                            showAllInErrorLinks = showAllInErrorLinks
                        )
                        // A null or empty result means the user has no matching link, so the else
                        // branch adds an empty card.
                        if (!filteredLinks.isNullOrEmpty()) {
                            // Created and left unused
                            CompositeDisposable()
                            filteredLinks.forEach { link ->
                                // Get linked store
                                val thirdPartyStoreUid = link.getStoreNumber()
                                if (thirdPartyStoreUid != null) {
                                    storeProvider.fetchStore(thirdPartyStoreUid).subscribe(
                                        { store -> thirdPartyViewModelList.add(ThirdPartyViewModel(thirdParty, link,store.dispenseSystem)) },
                                        { e ->
                                            Logger.logError(e)
                                            // On a 404 the card is added without store data. Any
                                            // other error is only logged, and that link gets no
                                            // card.
                                            if (ErrorUtils.isHttpError(e, 404)) {
                                                // Store not found: add the link without its store
                                                thirdPartyViewModelList.add(ThirdPartyViewModel(thirdParty, link))
                                            }
                                        }
                                    ).dispose()
                                } else {
                                    thirdPartyViewModelList.add(ThirdPartyViewModel(thirdParty, link))
                                }
                            }
                            // And also empty link card when thirdparty allows to multiple connections
                            if (thirdParty.allowMultipleConnections) {
                                // For example, a third party with two links and multiple
                                // connections allowed yields three cards: two linked cards and one
                                // empty card.
                                thirdPartyViewModelList.add(ThirdPartyViewModel(thirdParty))
                            }
                        } else {
                            // Add empty link card because user is not already linked
                            thirdPartyViewModelList.add(ThirdPartyViewModel(thirdParty))
                        }
                    }
                } // for third parties
            }// if thirdParties != null

            // Sort ..
            if (sortOrderType == SortOrderType.ALPHABETICAL) {
                // With any other sort order, or null, the cards keep the order of the related
                // third parties and their filtered links.
                thirdPartyViewModelList.sortWith(linkComparator)
            }
            thirdPartyViewModelList
        }
    }

    // Orders by the provider flag first, then alphabetically by display name using the locale's collation
    private val linkComparator = Comparator<ThirdPartyViewModel> { lhs, rhs ->
        ComparisonChain.start()
            .compareFalseFirst(lhs.thirdPartyLink?.isCareBookProvider() == false, rhs.thirdPartyLink?.isCareBookProvider() == false)
            .compare(lhs.getDisplayName(), rhs.getDisplayName(), Collator.getInstance(LocaleHelper.getLocale(applicationContext)))
            .result()
    }

}
