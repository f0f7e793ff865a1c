package app.cache

import android.content.Context
import app.cache2.CacheEntry
import app.cache2.CacheMissException
import app.cache2.EncryptedDiskCache
import app.config.FeatureFlags
import app.errors.CodedError
import app.util2.Logger
import app.util2.readText
import com.dranonor.android.Clearable
import com.squareup.moshi.JsonAdapter
import io.reactivex.Observable
import okhttp3.ResponseBody
import io.reactivex.ObservableEmitter
import io.reactivex.Single

/**
 * A disk-based cache for API requests.  Includes support for entire lists and entities within those
 * lists.
 */
class ApiCache(private val context: Context, masterKeyAlias: String) : EncryptedDiskCache(context, masterKeyAlias,"api", 1, 5 * 1024 * 1024), Clearable {
    /**
     * A memory cache of parsed responses, keyed by request.
     */
    private val entries = HashMap<String, CacheEntry<*>>()
    /**
     * A memory cache of paged entries, keyed by request and then by page URL.
     */
    private val pagedEntries = HashMap<String, HashMap<String, CacheEntry<*>>>()

    override fun markInvalid(key: String?) {
        entries.remove(key)
        pagedEntries.remove(key)
        super.markInvalid(key)
    }

    override fun clear() {
        super.clear()
        clearCaches()
    }

    override fun removeEntry(key: String?) {
        entries.remove(key)
        pagedEntries.remove(key)
        super.removeEntry(key)
    }

    /**
     * Clears the memory cache.  This operation doesn't affect the disk cache at all.
     */
    fun clearCaches() {
        entries.clear()
        pagedEntries.clear()
    }

    /**
     * Loads a cache entry into result observable.  If the cached value exists in memory (already
     * parsed) it will be returned instantly.  If not, the disk version will be loaded and
     * _then_ parsed.
     */
    private fun <T> loadEntry(
            key: String,
            adapter: JsonAdapter<T>,
            e: ObservableEmitter<CacheEntry<T>>
    ) {
        // With the flag off every lookup reports a miss, so callers always fall back to the
        // network.
        if (!FeatureFlags.isEnabled(context)) {
            e.tryOnError(CacheMissException())
            return
        }

        // A memory entry parsed with another adapter fails the safe cast and falls through to the
        // disk read instead of throwing.
        val cached: CacheEntry<T>? = entries[key] as? CacheEntry<T>
        if (cached != null) {
            if (!e.isDisposed) {
                e.onNext(cached)
                e.onComplete()
            }
        } else {
            // Disk entries are parsed only on the first read; the parsed result is then kept in
            // memory for later reads of this key.
            val entry = readEntry(key)
            if (entry != null) {
                try {
                    val body = entry.first.use { it.readText() }
                    val parsed: T? = adapter.fromJson(body)
                    if (parsed != null) {
                        val newEntry = CacheEntry<T>(parsed, entry.second)

                        entries.put(key, newEntry)

                        if (!e.isDisposed) {
                            e.onNext(newEntry)
                            e.onComplete()
                        }
                        return
                    }
                } catch (ex: Exception) {
                    Logger.error(ex)
                }
            }
            // Reached for a missing disk entry, a null parse or a thrown exception; a successful
            // parse returns earlier.
            e.tryOnError(CacheMissException())
        }
    }

    /**
     * Returns an observable that will _either_ immediately emit a cached result or report back a
     * miss.
     */
    fun <T> observeEntry(key: String, adapter: JsonAdapter<T>): Observable<CacheEntry<T>>
            = Observable.create { e -> loadEntry<T>(key, adapter, e) }

    /**
     * Returns an observable of a single page.
     *
     * @param key The unique identifier of the request
     * @param pageUrl The page to return, or null for the first page
     * @param adapter A JSON parser
     */
    fun <T> observePage(key: String, pageUrl: String?, adapter: JsonAdapter<T>): Observable<CacheEntry<T>> {
        if (pageUrl != null) {
            // Retrieve subsequent, paged request data
            val pages = pagedEntries[key] ?: return Observable.error(CacheMissException())
            val cached: CacheEntry<T>? = pages[pageUrl] as? CacheEntry<T>
            // Unlike the first page, a stale later page is reported as a miss.
            return if (cached != null && cached.isValid) {
                Observable.just(cached)
            } else Observable.error(CacheMissException())
        } else {
            // Retrieve the first page
            return observeEntry<T>(key, adapter).doOnNext { e ->
                if (!e.isValid) {
                    // Invalidate any paged data as it's old and stale.
                    pagedEntries.remove(key)
                }
            }
        }
    }

    /**
     * Attempts to retrieve a single OUTPUT from a cached list, falling back to its cached pages.
     *
     * @param listKey The Unique identifier of the list
     * @param adapter A JSON parser for converting the raw JSON body to INPUT.
     * @param lookup An optional function that converts INPUT (a list of input) into a single OUTPUT or null if not found.
     * @param validOnly Set to true if invalid entries should be ignored.
     */
    fun <INPUT, OUTPUT> observeList(
            listKey: String,
            adapter: JsonAdapter<INPUT>,
            lookup: ((INPUT) -> OUTPUT?)?,
            validOnly: Boolean
    ): Single<OUTPUT> {
        return observeEntry<INPUT>(listKey, adapter)
                .firstOrError()
                .flatMap { cacheEntry ->
                    Single.create<OUTPUT> { e ->
                        if (validOnly && !cacheEntry.isValid) {
                            e.onError(CacheMissException())
                            return@create
                        }

                        var result: OUTPUT? = null
                        try {
                            // A null lookup yields null, so the result is always a miss for a null
                            // lookup.
                            result = lookup?.invoke(cacheEntry.entry)
                            if (result == null) {
                                // Page order follows the HashMap, so when several pages match,
                                // which one wins is unspecified.
                                result = pagedEntries[listKey]?.values
                                        ?.filter { lookup?.invoke(it.entry as INPUT) != null }
                                        ?.map { lookup?.invoke(it.entry as INPUT) }
                                        ?.firstOrNull()
                            }
                        } catch (ex: Exception) {
                            Logger.error(ex)
                        }

                        if (result != null) {
                            e.onSuccess(result)
                        } else {
                            e.onError(CacheMissException())
                        }
                    }
                }
    }

    fun <T> storeResponse(
            key: String,
            adapter: JsonAdapter<T>,
            responseBody: ResponseBody,
            expiresIn: Long
    ): T {
        // A new first page invalidates every later page stored under the same key.
        pagedEntries.remove(key)
        // The body is written to disk before parsing, so an unparseable body stays on disk even
        // though this call throws.
        val entry = super.writeEntry(key, responseBody, expiresIn)
        val deserialized = adapter.fromJson(responseBody.string())
        if (deserialized != null) {
            entries[key] = CacheEntry(deserialized, entry)
            return deserialized
        } else {
            throw CodedError("Unable to parse correctly received body")
        }
    }

    fun <T> storePagedResponse(
            key: String,
            subsequentPageUrl: String?,
            adapter: JsonAdapter<T>,
            responseBody: ResponseBody,
            expiresIn: Long
    ): T {
        if (subsequentPageUrl == null) {
            return storeResponse(key, adapter, responseBody, expiresIn)
        } else {
            val deserialized = adapter.fromJson(responseBody.string())
            if (deserialized != null) {
                // A later page is kept in memory only while its first page is; otherwise it is
                // parsed and returned but not cached.
                val baseEntry = entries[key]
                if (baseEntry != null) {
                    val paged: HashMap<String, CacheEntry<*>> = pagedEntries[key] ?: HashMap()
                    pagedEntries[key] = paged

                    // Later pages share the first page's metadata, so they expire together with
                    // it.
                    paged[subsequentPageUrl] = CacheEntry<T>(deserialized, baseEntry.metadata)
                }
                return deserialized
            } else {
                throw CodedError("Unable to parse correctly received body")
            }
        }
    }
}
