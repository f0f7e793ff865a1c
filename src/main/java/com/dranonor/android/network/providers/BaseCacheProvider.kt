package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import android.text.TextUtils
import app.banner.UserProfileManager
import app.cache.ApiCache
import app.cache2.CacheEntry
import app.cache2.CacheMissException
import app.loyalty.LoyaltyApi
import app.network.api.AccountApi
import app.network.api.CalendarWeeksApi
import app.network.api.CardValidityApi
import app.network.api.ApiServices
import app.network.api.ChatApi
import app.network.api.DocumentApi
import app.network.api.ExperiencesApi
import app.network.api.FhirDataSourceApi
import app.network.api.FhirStu3Api
import app.network.api.InboxApi
import app.network.api.LoyaltyJwtCardApi
import app.network.api.OAuthTokenApi
import app.network.api.ReminderApi
import app.network.api.SignupApi
import app.network.api.StoreApi
import app.network.api.StoreLocatorApi
import app.network.api.SupportApi
import app.network.api.ThirdPartyLinkApi
import app.network.api.TransferInfoApi
import app.network.api.UrlApi
import app.network.api.UrlApi2
import app.network.api.UserProfileApi
import app.user.profile.getProfileId
import app.util2.ErrorUtils
import app.util2.RxBus
import com.dranonor.android.AppConstants
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import timber.log.Timber
import okhttp3.ResponseBody
import java.net.HttpURLConnection
import java.util.Locale

// todo move methods here that use apiCache or js
abstract class BaseCacheProvider(
    private val dranonorApiHolder: ApiServices,
    override val json: Moshi,
    val userProfileManager: UserProfileManager,
    protected val apiCache: ApiCache,
    protected val rxBus: RxBus,
    val applicationContext: Context
) : JsonProvider(json) {

    val authApi: OAuthTokenApi
        get() = dranonorApiHolder.getTokenService
    val bookingApi: UrlApi
        get() = dranonorApiHolder.getLocalhostService
    val analytics: LoyaltyApi
        get() = dranonorApiHolder.getLoyaltyService
    val settingsStore: CardValidityApi
        get() = dranonorApiHolder.getLoyaltyJsonService
    val profileStore: TransferInfoApi
        get() = dranonorApiHolder.getMedicationRecordService
    val reminderApi: ReminderApi
        get() = dranonorApiHolder.getReminderService
    val patientApi: StoreApi
        get() = dranonorApiHolder.getStoreService
    val appointmentApi: SupportApi
        get() = dranonorApiHolder.getSupportService
    val prescriptionApi: ChatApi
        get() = dranonorApiHolder.getSurveyService
    val profileApi: UserProfileApi
        get() = dranonorApiHolder.getProfileService
    val signupApi: SignupApi
        get() = dranonorApiHolder.getProfileJsonService
    val chatApi: LoyaltyJwtCardApi
        get() = dranonorApiHolder.getWalletService
    val notificationApi: UrlApi2
        get() = dranonorApiHolder.getGoogleService

    val dranonorApi: ThirdPartyLinkApi
        get() = dranonorApiHolder.getLmsService
    val store: ExperiencesApi
        get() = dranonorApiHolder.getAuthService
    val cacheStore: CalendarWeeksApi
        get() = dranonorApiHolder.getCalendarService
    val syncStore: InboxApi
        get() = dranonorApiHolder.getCommunicationService
    val sessionStore: DocumentApi
        get() = dranonorApiHolder.getDocumentStoreService
    val searchStore: StoreLocatorApi
        get() = dranonorApiHolder.getFeedService
    val fhirApi: FhirStu3Api
        get() = dranonorApiHolder.getHealthService
    val messageStore: FhirDataSourceApi
        get() = dranonorApiHolder.getHealthV2Service

    val accountApi: AccountApi
        get() = dranonorApiHolder.getIdentityService

    /**
     * Internal methods to help with control how the cache and observables talk to each other.
     */
    private interface CacheOperation<T> {
        fun get(): Observable<CacheEntry<T>>
        fun convert(value: ResponseBody): T
        fun remove()
        fun invalidate()
    }

    /**
     * Return an observable that contacts the server
     *
     * @param cacheOperation    the cache operation used to store each response
     * @param networkObservable the api call we want the json from and to cache
     * @return returns the network Observable, each response converted and stored through the cache operation.
     * a 403 error removes the cached entry.
     */
    private fun <T> cacheAndNetwork(
        cacheOperation: CacheOperation<T>,
        networkObservable: Observable<ResponseBody>
    ): Observable<T> {
        // A 403 response drops the whole cache entry for this key, so data the server now refuses
        // is not served from cache by later calls.
        return networkObservable.doOnError { throwable ->
            if (ErrorUtils.isHttpError(throwable, HttpURLConnection.HTTP_FORBIDDEN)) {
                cacheOperation.remove()
            }
        }.map { cacheOperation.convert(it) }
    }

    /**
     * Combines the network observable with the api cache entry for the cache key.
     *
     * @param networkObservable an observable to get the ResponseBody for the api
     * @param cacheKey          the cache key to use for this data
     * @param adapter           a json adapter
     * @param flags             flags to instruct this to use cache-first, cache-only, invalidate only
     * @param duration          the amount of time to cache the data.
     * @param <T>               the response type for the adapter
     * @return an Observable focused on returning a T from cache or network (based on flags)
    </T> */
    open fun <T> cachedObservable(
        networkObservable: Observable<ResponseBody>,
        cacheKey: String,
        adapter: JsonAdapter<T>,
        flags: Int,
        duration: Long = AppConstants.fiveMinutesMillis
    ): Observable<T> {
        // The cache key and duration are captured here; every read, store, remove and invalidate
        // works on this one key.
        val cacheOperation = object : CacheOperation<T> {
            override fun get(): Observable<CacheEntry<T>> {
                return apiCache.observeEntry(cacheKey, adapter)
            }

            override fun convert(value: ResponseBody): T {
                // Each network response is stored under the key with the given duration, and the
                // stored value is what gets emitted.
                return apiCache.storeResponse(cacheKey, adapter, value, duration)
            }

            override fun remove() {
                apiCache.removeEntry(cacheKey)
            }

            override fun invalidate() {
                apiCache.markInvalid(cacheKey)
            }
        }
        // The flag bits choose the mix of cache and network; see applyCachePolicy.
        return applyCachePolicy(networkObservable, cacheOperation, flags)
    }

    /**
     * This just briefly combines common RX observable usage of the cache/network calls mixed with caching into
     * separate flags that mean different things.
     *
     * @param networkObservable the observable to use to get data over the network
     * @param cacheOperation    the cache representing the cache http operations
     * @param flags             flags to instruct this to use cache-first, cache-only, invalidate only
     * @return an Observable which has encapsulated the operations above to understand the requests has been made. Ready to subscribe!
     */
    private fun <T> applyCachePolicy(
        networkObservable: Observable<ResponseBody>,
        cacheOperation: CacheOperation<T>,
        flags: Int
    ): Observable<T> {
        //find the flags we are dealing with
        val cacheFirst = (flags and 2) == 2
        // Bit 1 is cacheOnly, bit 2 is cacheFirst and bit 4 is invalidate. cacheDuration(false)
        // gives 3 (bits 1 and 2), and cacheDuration(true) gives 7 (all three bits).
        val cacheOnly = (flags and 1) == 1
        val invalidate = (flags and 4) == 4

        // This is true only for flags with bit 2 set and bit 1 clear, for example 2 or 6. That
        // branch reads the cache alone and never calls the network, despite the name.
        val networkOnly = cacheFirst && !cacheOnly

        // Both bits 1 and 2 must be set, as with 3 or 7, to serve from cache and refresh from the
        // network where needed.
        return if (cacheFirst && cacheOnly) {
            cacheOperation.get()
                .flatMap( //Cache Found. Return it and refresh.
                    {
                        when {
                            // With bit 4 set, the cached entry is invalidated first, still
                            // emitted, and then followed by the network result.
                            invalidate -> // cache found, invalidate but return from cache also, then refresh
                                Observable.concat(
                                    Completable.fromAction { cacheOperation.invalidate() }
                                        .andThen(Observable.just(it.entry)),
                                    cacheAndNetwork(cacheOperation, networkObservable)
                                )
                            // A valid entry is emitted alone, with no network call.
                            it.isValid -> // cache found, return it!
                                Observable.just(it.entry)
                            else -> // cache found, but not valid. also refresh.
                                Observable.concat(
                                    Observable.just(it.entry),
                                    cacheAndNetwork(cacheOperation, networkObservable)
                                )
                        }
                    },
                    { // Error fetching cache. Just return network.
                        // If reading the cache fails, the network result is the only source.
                        cacheAndNetwork(cacheOperation, networkObservable)
                    },
                    { // Cache completed. Nothing more to emit.
                        // If the cache stream completes without an entry, nothing more is emitted
                        // and the network is not called.
                        Observable.empty()
                    }
                )
        } else if (networkOnly) {  // only the cached values
            // Reached for flags 2 or 6. Bit 4 is ignored here, so nothing is invalidated.
            cacheOperation.get().map { it.entry }
        } else if (invalidate) {
            // invalidate the cache contents, then fetch from the network.
            Completable.fromAction { cacheOperation.invalidate() }
                .andThen(cacheAndNetwork(cacheOperation, networkObservable))
        } else { // return network
            // Covers flags 0 and 1: bit 1 without bit 2 does not read the cache at all.
            cacheAndNetwork(cacheOperation, networkObservable)
        }
    }

    private fun <T> cacheObservable(
        networkObservable: Observable<ResponseBody>,
        cacheKey: String,
        nextPageUrl: String?,
        adapter: JsonAdapter<T>,
        duration: Long,
        flags: Int
    ): Observable<T> {
        val cacheOperation = object : CacheOperation<T> {
            override fun get(): Observable<CacheEntry<T>> {
                // Pages are read and stored by cacheKey together with nextPageUrl, where a null
                // nextPageUrl stands for the first page.
                return apiCache.observePage(cacheKey, nextPageUrl, adapter)
            }

            override fun convert(value: ResponseBody): T {
                return apiCache.storePagedResponse(cacheKey, nextPageUrl, adapter, value, duration)
            }

            // Remove and invalidate act on the whole cacheKey, so a 403 or an invalidate on one
            // page affects every page under that key.
            override fun remove() {
                apiCache.removeEntry(cacheKey)
            }

            override fun invalidate() {
                apiCache.markInvalid(cacheKey)
            }
        }

        return applyCachePolicy(networkObservable, cacheOperation, flags).takeLast(1)
    }

    fun <T> withCache(
        networkObservable: Observable<ResponseBody>,
        cacheKey: String,
        adapter: JsonAdapter<T>,
        flags: Int
    ): Observable<T> {
        // The duration is always five minutes here, and the caller's flags decide the policy.
        return cacheObservable(networkObservable, cacheKey, null, adapter, AppConstants.fiveMinutesMillis, flags)
    }

    fun <T> withCachePage(
        networkObservable: Observable<ResponseBody>,
        cacheKey: String,
        nextPageUrl: String?,
        adapter: JsonAdapter<T>
    ): Observable<T> {
        // Pages always use flags 3, meaning cache first with a network refresh when the entry is
        // stale, and never invalidate.
        return cacheObservable(
            networkObservable,
            cacheKey,
            nextPageUrl,
            adapter,
            AppConstants.fiveMinutesMillis,
            cacheDuration(false)
        )
    }

    fun onErrorCompleteSafely(source: Completable): Completable {
        return source.doOnError { throwable -> Timber.e(throwable) }.onErrorComplete()
    }


    /**
     * The same lookup and adapter serve both the cache read and the network parse.
     */
    fun <INPUT, OUTPUT> fetchWithCache(
        cacheKey: String,
        lookup: (input: INPUT) -> OUTPUT,
        adapter: JsonAdapter<INPUT>,
        networkObservable: Single<ResponseBody>
    ): Single<OUTPUT> {
        return fetchWithCacheAndNetwork(cacheKey, lookup, adapter, networkObservable, lookup, adapter)
    }


    fun <INPUT_CACHE, INPUT_NETWORK, OUTPUT> fetchWithCacheAndNetwork(
        cacheKey: String,
        cacheLookup: (input: INPUT_CACHE) -> OUTPUT,
        cacheJsonAdapter: JsonAdapter<INPUT_CACHE>,
        networkObservable: Single<ResponseBody>,
        networkLookup: (input: INPUT_NETWORK) -> OUTPUT,
        networkJsonAdapter: JsonAdapter<INPUT_NETWORK>
    ): Single<OUTPUT> {
        // The network is contacted only when the first cache read, made with true, fails.
        return apiCache.observeList(cacheKey, cacheJsonAdapter, cacheLookup, true).onErrorResumeNext { _: Throwable ->
            // Only assume that we have not cached if we got an error
            networkObservable
                .map { networkJsonAdapter.fromJson(it.source())!! }
                .map { networkLookup(it) }
                .onErrorResumeNext { throwable: Throwable ->
                    Timber.e(throwable)
                    // A CacheMissException is passed on as the error. Any other failure falls back to
                    // a cache read made with false.
                    if (throwable is CacheMissException) {
                        Single.error<OUTPUT>(throwable)
                    } else {
                        apiCache.observeList(cacheKey, cacheJsonAdapter, cacheLookup, false)
                    }
                }
        }
    }

    /**
     * Builds a cache key from the enum and the extras for the current profile, "0" when there is none.
     */
    fun cacheKey(anEnum: Enum<*>, vararg extras: Any): String {
        // Without a profile, keys use "0", so every call without a profile shares the same
        // entries.
        val profileId = userProfileManager.getProfileId()
        return userCacheKey(anEnum, profileId ?: "0", *extras)
    }

    /**
     * Builds a cache key of the form package.name[.extras]-userUid.
     */
    fun userCacheKey(anEnum: Enum<*>, userUid: String?, vararg extras: Any): String {
        // Example: enum constant BAR in package a.b with user "42" gives "a.b.BAR-42". If the
        // package is null, that part becomes "null".
        return if (extras.isEmpty()) {
            String.format(
                Locale.ROOT,
                "%1\$s.%2\$s-%3\$s",
                anEnum.javaClass.`package`?.name,
                anEnum.name,
                userUid
            )
        } else {
            // Extras are joined with dots, so extras 1 and "x" give "a.b.BAR.1.x-42". Different
            // extras that join to the same text share a key.
            val joinedExtras = TextUtils.join(".", extras)
            String.format(
                Locale.ROOT,
                "%1\$s.%2\$s.%3\$s-%4\$s",
                anEnum.javaClass.`package`?.name,
                anEnum.name,
                joinedExtras,
                userUid
            )
        }
    }

    companion object {

        /**
         * The returned value is a flags value for applyCachePolicy, not a time: 7 when forced
         * (with invalidate), and 3 otherwise.
         */
        fun cacheDuration(force: Boolean): Int {
            return if (force) 7 else 3
        }
    }

}
