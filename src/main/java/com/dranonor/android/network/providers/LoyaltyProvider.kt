/*
 * Loads loyalty data (profile, programs, offers, transactions) from the API and passes most of the
 * streams through the base class's cachedObservable, each under a CacheKey-based key and parsed
 * with a Moshi adapter built at construction. The offer methods keep local state in step: picked
 * flags in flagRepository, offer counts in localLoyaltyDataSource, and update events on rxBus.
 * getProfile2 numbers its loads as they start, so a load that finishes after a newer one has been
 * stored gives the stored profile instead of its own. The time of the last stored profile is kept
 * in shared preferences and read back by getProfileContext.
 */
package com.dranonor.android.network.providers

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import app.analytics.AnalyticsManager
import app.banner.TelviRenBannerController
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.loyalty3.LoyaltyConfiguration
import app.marketing.MarketingCloudManager
import app.network.api.ApiServices
import app.util2.RxBus
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources2
import com.dranonor.android.analytics.AnalyticsLoyaltyProgramsUserProperty
import com.dranonor.android.database.flags.FlagRepository
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProfileDto
import com.dranonor.android.loyalty.data.network.model.profile.LoyaltyProgramsDto
import com.dranonor.android.network.model.loyalty.LoyaltyJWTCard
import com.dranonor.android.network.model.loyalty.LoyaltyOffer
import com.dranonor.android.network.model.loyalty.LoyaltyOfferScheduleStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOfferStatus
import com.dranonor.android.network.model.loyalty.LoyaltyOffers
import com.dranonor.android.network.model.loyalty.LoyaltyProfileContext
import com.dranonor.android.network.model.loyalty.LoyaltyTransaction
import com.dranonor.android.network.model.loyalty.LoyaltyTransactionHistory
import com.squareup.moshi.Moshi
import loyalty.local.LoyaltyDataSource
import loyalty.markPickedIfFlagged
import loyalty.summarizeOffers
import java.util.Date
import java.util.concurrent.atomic.AtomicInteger

class LoyaltyProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    private val dranonorTracker: AnalyticsManager,
    private val bffProvider: ExperienceProvider,
    rxBus: RxBus,
    private var sharedPreference: SharedPreferences,
    private val flagRepository: FlagRepository,
    context: Context,
    private val telviRenManager: TelviRenBannerController,
    private val localLoyaltyDataSource: LoyaltyDataSource
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    /**
     * There is one adapter per model, built once and reused for every cachedObservable call,
     * apiCache read and preferences access.
     */
    private val loyaltyProfileDtoAdapter = json.adapter(LoyaltyProfileDto::class.java)
    private val loyaltyProfileContextAdapter = json.adapter(LoyaltyProfileContext::class.java)
    private val loyaltyOffersAdapter = json.adapter(LoyaltyOffers::class.java)
    private val loyaltyOfferAdapter = json.adapter(LoyaltyOffer::class.java)
    private val loyaltyTransactionAdapter = json.adapter(LoyaltyTransaction::class.java)
    private val loyaltyTransactionHistoryAdapter = json.adapter(LoyaltyTransactionHistory::class.java)
    private val loyaltyProgramsDtoAdapter = json.adapter(LoyaltyProgramsDto::class.java)

    /**
     * Emits one fixed configuration without any request. The regex accepts exactly nineteen
     * digits, so a 19-digit string passes and an 18-digit one fails.
     */
    fun getCardNumberPattern() = Observable.just(LoyaltyConfiguration(cardNumberPrefix = "610570 - ", cardNumberRegex = "^\\d{19}$"))

    fun getJwtCard(): Single<LoyaltyJWTCard> = chatApi.getLoyaltyJwtCard()

    fun getOffer(id: String, force: Boolean): Observable<LoyaltyOffer> {
        val observable = analytics.getOffer(id)
            .toObservable()
        // The offer id is part of the key, so each offer gets its own cache entry.
        val key = cacheKey(CacheKey.LOYALTY_OFFER, id)
        // Applied to whatever cachedObservable emits, so flag state from flagRepository is applied
        // to the offer through markPickedIfFlagged.
        return cachedObservable(observable, key, loyaltyOfferAdapter, cacheDuration(force)).doOnNext {
            it.markPickedIfFlagged(flagRepository)
        }
    }

    fun getOffers(force: Boolean): Observable<LoyaltyOffers> {
        // Both schedule statuses are sent as one value, their string forms joined by a comma.
        val statuses = listOf(LoyaltyOfferScheduleStatus.AVAILABLE, LoyaltyOfferScheduleStatus.FUTURE).joinToString(",")
        val observable = analytics.getOffers(status = statuses)
            .toObservable()
            .doOnComplete {
                // Attached to the request itself, so it runs only when the request completes, and
                // an error skips it. Stored offer flags are cleared first, then listeners are told
                // that offers changed.
                flagRepository.deleteByType(FlagRepository.Type.OFFER)
                rxBus.post(RxBus.Event(StringResources2.OFFER_UPDATED))
                rxBus.post(RxBus.Event(StringResources2.OFFERS_UPDATED, null))
            }
        val key = cacheKey(CacheKey.LOYALTY_OFFERS)
        return cachedObservable(observable, key, loyaltyOffersAdapter, cacheDuration(force)).doOnNext {
            // Each emitted list is summarized against flagRepository. Every key/value pair
            // reported through the callback is posted on rxBus, and the returned summary is saved
            // as counts.
            val summary = it.summarizeOffers(flagRepository) { key, value -> rxBus.post(RxBus.Event(key, value)) }
            localLoyaltyDataSource.saveCounts(summary)
        }
    }

    /** Profile loads started so far, and the newest of them whose profile was stored (see getProfile2). */
    private val profileLoads = AtomicInteger()
    /**
     * Read and written only inside synchronized(profileLoads) in getProfile2's filter.
     */
    private var profileStored = 0

    fun getProfile2(force: Boolean): Observable<LoyaltyProfileDto> {
        // Loads are numbered as they start: one that ends after a later one stored its profile (such as a load
        // started before an account's link) stores nothing and gives that newer profile instead.
        val load = profileLoads.incrementAndGet()
        // Kept per call: the filter sets it when this load is dropped, and the deferred fallback
        // reads it later.
        var overtaken = false
        val observable = analytics.getProfile().doOnSuccess {
            // Reads a copy of the buffered body so the body itself stays unconsumed
            val profile = it.source().buffer.clone().let { raw -> loyaltyProfileDtoAdapter.fromJson(raw) }
            // Sends program names to analytics, with a null name sent as an empty string. This is
            // skipped when the body does not parse or has no programs.
            profile?.programs?.let { programs ->
                dranonorTracker.updateUserProperty(
                    AnalyticsLoyaltyProgramsUserProperty(
                        programs.map { program -> program.name.orEmpty() }.toTypedArray()
                    )
                )
            }
        }.toObservable().filter {
            // Under the lock, a load passes only if it is newer than the last stored one. For
            // example, loads 1 and 2 start and 2 passes first, setting profileStored to 2. Then
            // load 1 fails the check 1 > 2 and is marked overtaken.
            synchronized(profileLoads) { (load > profileStored).also { if (it) profileStored = load else overtaken = true } }
        }.doOnNext {
            // Only loads that passed the filter record the current time as the profile context.
            saveProfileContext(LoyaltyProfileContext(Date()))
        }
        val key = cacheKey(CacheKey.LOYALTY_PROFILE)
        return cachedObservable(
            observable,
            key,
            loyaltyProfileDtoAdapter,
            cacheDuration(force)
        ).concatWith(Observable.defer {
            // Deferred so that overtaken is read after the main stream completes, not when the
            // chain is built. An overtaken load then gives the entry stored under the same key.
            if (overtaken) apiCache.observeEntry(key, loyaltyProfileDtoAdapter).map { it.entry } else Observable.empty()
        }).doOnNext {
            // Runs on every profile emitted, the cache fallback included.
            if (FeatureFlags.FlagValues.communicationNotificationsEnabled) {
                MarketingCloudManager.setContactKey2(contactKey = it.accountId)
            }
        }
    }

    /**
     * Follows the same fetch-and-cache pattern as the transaction methods, with one key for all
     * programs.
     */
    internal fun getPrograms(force: Boolean): Observable<LoyaltyProgramsDto> =
        analytics.getPrograms().toObservable().let { observable ->
            val key = cacheKey(CacheKey.LOYALTY_PROGRAMS)
            cachedObservable(observable, key, loyaltyProgramsDtoAdapter, cacheDuration(force))
        }

    fun getTransaction(id: String, force: Boolean): Observable<LoyaltyTransaction> =
        analytics.getTransaction(id).toObservable().let { observable ->
            val key = cacheKey(CacheKey.LOYALTY_TRANSACTION, id)
            cachedObservable(observable, key, loyaltyTransactionAdapter, cacheDuration(force))
        }

    fun getTransactionHistory(force: Boolean): Observable<LoyaltyTransactionHistory> =
        analytics.getTransactionHistory().toObservable().let { observable ->
            val key = cacheKey(CacheKey.LOYALTY_TRANSACTION_HISTORY)
            cachedObservable(observable, key, loyaltyTransactionHistoryAdapter, cacheDuration(force))
        }

    /**
     * Returns what saveProfileContext last wrote, which getProfile2 sets to the time of its last
     * stored profile.
     */
    fun getProfileContext(): LoyaltyProfileContext? =
        sharedPreference.readObject(LOYALTY_PROFILE_CONTEXT, loyaltyProfileContextAdapter)

    fun pickOffer(offer: LoyaltyOffer): Completable {
        // The local change runs only on subscription and before the request, so the offer shows as
        // picked at once.
        val source2 = Completable.defer {
            Completable.fromCallable {
                setOfferPicked(offer, isPicked = true)
            }
        }
        val source3 = analytics.pickOffer(offer.id)
            .doOnError {
                setOfferPicked(offer, isPicked = false)
            }
        return source2
            .andThen(source3)
            .andThen(getOffers(force = false).ignoreElements())
            .doOnComplete { telviRenManager.incrementOffersPicked() }
    }

    fun validateCardNumber(cardNumber: String): Single<Boolean> =
        bffProvider.loadExperience()
            .andThen(Single.fromCallable { settingsStore })
            .flatMap { it.validateCard(cardNumber) }
            .map { it.isValid }

    /**
     * Changes the given offer in place and posts OFFER_UPDATED with its id, so listeners can
     * refresh that one offer.
     */
    private fun setOfferPicked(offer: LoyaltyOffer, isPicked: Boolean) {
        offer.status = if (isPicked) LoyaltyOfferStatus.PICKED else LoyaltyOfferStatus.AVAILABLE
        flagRepository.setPicked(FlagRepository.Type.OFFER, offer, isPicked)
        rxBus.post(RxBus.Event(StringResources2.OFFER_UPDATED, offer.id))
    }

    private fun saveProfileContext(profileContext: LoyaltyProfileContext) {
        sharedPreference.writeObject(LOYALTY_PROFILE_CONTEXT, loyaltyProfileContextAdapter, profileContext)
    }

    /**
     * Base names passed to cacheKey. The offer and transaction keys are combined with an id.
     */
    private enum class CacheKey {
        LOYALTY_PROFILE,
        LOYALTY_OFFERS,
        LOYALTY_OFFER,
        LOYALTY_TRANSACTION,
        LOYALTY_TRANSACTION_HISTORY,
        LOYALTY_PROGRAMS
    }

    private companion object {
        /**
         * The shared-preferences key under which the profile context is written and read.
         */
        private const val LOYALTY_PROFILE_CONTEXT = "loyalty_profile_context"
    }
}
