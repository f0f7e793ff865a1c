/*
 * Provides cached access to FHIR resources for one patient, backed by the FHIR API of the base
 * provider. List reads, paging and single-item reads all share one cache key built from the
 * resource type, patient id and any extra parameters, so an item can be served from a previously
 * cached list bundle. Writes and deletes go straight to the API and do not touch the cache here.
 * List loads can post an RxBus event when the network call completes.
 */
package com.dranonor.android.network.providers

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import app.banner.UserProfileManager
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.referenceValue
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.subjectOrPatientParam
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.throwOperationOutcomes
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRDomainResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.squareup.moshi.Moshi
import app.network.api.ApiServices
import app.cache.ApiCache
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import app.util2.RxBus
import okhttp3.ResponseBody

open class FHIRProvider(
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : BaseCacheProvider(
    dranonorApiHolder,
    json,
    userProfileManager,
    apiCache,
    rxBus,
    context
) {
    private enum class CacheKey {
        LIST_ITEMS,
    }

    /**
     * Builds the key from the lowercased type value and patient id, adding the parameter map's
     * values, but not their names, when a map is given.
     */
    private fun buildCacheKey(type: ResourceType, patientId: String, params: HashMap<String, String>?): String {
        return params.let {
            if (it == null)
                cacheKey(CacheKey.LIST_ITEMS, type.value.lowercase(), patientId)
            else
                cacheKey(CacheKey.LIST_ITEMS, type.value.lowercase(), patientId, it.values)
        }
    }

    /**
     * Uses the same key as getItems, so the cached side searches the list bundle cached for this
     * type and patient rather than a per-item entry.
     */
    open fun getItem(type: ResourceType, patientId: String, itemId: String?, params: HashMap<String, String>? = null): Single<FHIRCBResource> {
        val cacheKey = buildCacheKey(type, patientId, params)

        val bundleAdapter = json.adapter(FHIRBundle::class.java)
        val bundleService = fhirApi.getResource(type.value, itemId.orEmpty())
        val adapter = json.adapter(FHIRCBResource::class.java)

        return fetchWithCacheAndNetwork(
            cacheKey,
            { bundle: FHIRBundle ->
                // Picks the cached entry whose id and resource type match the requested item
                val resource = bundle.entry?.firstOrNull {
                    // A null itemId only matches entries that have no id, while the network call
                    // below sends an empty id instead.
                    it.resource?.resourceAs(FHIRDomainResource::class.java)
                        ?.id == itemId && it.resource?.resourceType == type.value
                }?.resource

                // Throwing here marks the item as absent from the cache instead of returning a
                // resource of the wrong type.
                if (resource?.resourceType == type.value) {
                    resource
                } else throw NoSuchElementException("No cached ${type.value} $itemId")
            },
            bundleAdapter,
            bundleService,
            { resource: FHIRCBResource ->
                if (resource.resourceType != type.value) throw NoSuchElementException("Not a ${type.value}: ${resource.resourceType}") else resource
            },
            adapter
        )
    }

    open fun getItems(
        patientId: String,
        force: Boolean,
        type: ResourceType,
        params: HashMap<String, String>? = null,
        rxBusKey: Int? = null,
        rxBusValue: Any? = null
    ): Observable<FHIRBundle> {
        // The query always filters by patient, sorts newest first and requests 20 per page unless
        // params override these.
        val service = fhirApi.getItems(
            type.value,
            options = buildQueryParams(
                patientId,
                type,
                params
            )
        ).toObservable().doOnComplete {
            // Runs only when the network observable completes, and posts nothing when rxBusKey is
            // null.
            notifyChangeOnBus(
                rxBusKey,
                rxBusValue
            )
        }

        val key = buildCacheKey(type, patientId, params)

        return withCache(
            networkObservable = service,
            cacheKey = key,
            adapter = json.adapter(FHIRBundle::class.java),
            flags = cacheDuration(force)
        )
    }

    /**
     * A null url becomes an empty string, and the page is stored under the same key as the first
     * page from getItems.
     */
    open fun loadMore(patientId: String, type: ResourceType, url: String?, params: HashMap<String, String>? = null): Observable<FHIRBundle> {
        val service = fhirApi.getResourceByUrl(url.orEmpty())
        val key = buildCacheKey(type, patientId, params)

        return withCachePage(
            networkObservable = service,
            cacheKey = key,
            nextPageUrl = url,
            adapter = json.adapter(FHIRBundle::class.java)
        )
    }

    /**
     * Posts an event only when a key is given; the value may be null.
     */
    protected fun notifyChangeOnBus(key: Int?, value: Any? = null) {
        key?.let {
            rxBus.post(RxBus.Event(it, value))
        }
    }

    open fun deleteItem(type: ResourceType, patientId: String, itemId: String?): Completable {
        return fhirApi.deleteResource(
            type.value,
            itemId.orEmpty()
        )
    }

    open fun saveItem(
        patientId: String,
        item: FHIRCBResource
    ): Completable {
        // An existing versionId means the resource was stored before, so it is updated by its id,
        // or by the versionId when the id is null; without a versionId a new resource is created.
        return item.resource.meta?.versionId?.let {
            fhirApi.updateResource(
                "application/fhir+json",
                item.resourceType,
                item.resource.id ?: it,
                item
            )
        } ?: fhirApi.createResource(
            "application/fhir+json",
            item.resourceType,
            item
        )
    }

    private fun buildQueryParams(patientId: String, type: ResourceType, params: HashMap<String, String>?): HashMap<String, String> {
        val baseParams = hashMapOf(
            type.subjectOrPatientParam() to referenceValue(ResourceType.PATIENT, patientId),
            "_sort" to "-lastUpdated",
            "_count" to "20"
        )
        // Caller parameters are added after the defaults, so passing "_count" to "50" replaces the
        // default page size of 20.
        return params?.let {
            baseParams.putAll(it)
            baseParams
        } ?: baseParams
    }

    /**
     * Checks each response bundle for operation outcomes before it reaches the cache, so an error
     * response raises an error instead of being stored.
     */
    fun fetchValidatedWithCache(networkObservable: Observable<ResponseBody>, cacheKey: String, flags: Int): Observable<FHIRBundle> {
        val bundleAdapter = json.adapter(FHIRBundle::class.java)
        // Parses a copy of each response body so the bundle can be validated without consuming it
        val validatedNetwork = networkObservable.doOnNext { response ->
            val bundle = bundleAdapter.fromJson(response.source().peek())
            // Nothing is thrown when the body does not parse into a bundle.
            bundle?.throwOperationOutcomes()
        }
        return cachedObservable(
            networkObservable = validatedNetwork,
            cacheKey = cacheKey,
            adapter = json.adapter(FHIRBundle::class.java),
            flags = flags
        )
    }

    companion object
}
