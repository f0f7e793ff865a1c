/*
 * Joins Google Places search with the store endpoints of the patient API. Autocomplete predictions
 * and place locations come from the optional PlacesClient. When it is absent, both calls return an
 * IllegalArgumentException error instead of touching Places. Store details are cached per store
 * id, while external store lookups and area searches go straight to the API.
 */
package com.dranonor.android.network.providers

import io.reactivex.Observable
import io.reactivex.Single
import android.content.Context
import app.network.api.ApiServices
import app.cache.ApiCache
import com.dranonor.android.network.model.store.ExternalStoreSource
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.store.StoreResult
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.squareup.moshi.Moshi
import app.store.CircleAreaPosition
import java.util.Arrays
import app.banner.UserProfileManager
import app.util2.RxBus

class StoreProvider(
    private val placesClient: PlacesClient?,
    dranonorApiHolder: ApiServices,
    json: Moshi,
    userProfileManager: UserProfileManager,
    apiCache: ApiCache,
    rxBus: RxBus,
    context: Context
) : BaseCacheProvider(dranonorApiHolder, json, userProfileManager, apiCache, rxBus, context) {

    private enum class CacheKey {
        STORE
    }

    private val storeAdapter = json.adapter(Store::class.java)

    fun searchAutocomplete(text: String, country: String, token: AutocompleteSessionToken): Observable<List<AutocompletePrediction>> {
        // The return inside run leaves the method, so the error below is reached only when
        // placesClient is null.
        placesClient?.run {
            return Observable.create<List<AutocompletePrediction>> { emitter ->
                try {
                    // Tasks.await blocks the subscribing thread until Places answers. A failed or
                    // interrupted wait ends up in the catch below.
                    val response = Tasks.await(this.findAutocompletePredictions(FindAutocompletePredictionsRequest.builder()
                        .setCountries(country)
                        .setSessionToken(token)
                        .setQuery(text)
                        .build()))
                    // The isDisposed checks keep a subscriber that has already gone from receiving
                    // a result or an error.
                    if (!emitter.isDisposed) {
                        emitter.onNext(response.autocompletePredictions)
                        emitter.onComplete()
                    }
                } catch (error: Exception) {
                    if (!emitter.isDisposed) {
                        emitter.onError(error)
                    }
                }

            }
        }
        return Observable.error(IllegalArgumentException("Places not initialized"))
    }

    fun fetchPlace(placeId: String): Observable<Place> {
        placesClient?.run {
            // Each subscription makes its own blocking request.
            return Observable.fromCallable {
                // Only LOCATION is requested, so the other fields of the returned Place are not
                // filled in.
                val response = Tasks.await(this.fetchPlace(FetchPlaceRequest.builder(placeId, Arrays.asList(Place.Field.LOCATION)).build()))
                response.place
            }
        }
        return Observable.error(IllegalArgumentException("Places not initialized"))
    }

    /**
     * The cache entry is named by the store id, so each store is stored separately. force picks
     * the cache duration.
     */
    fun fetchStore(storeId: String, force: Boolean = false): Observable<Store> =
        cachedObservable(patientApi.getStoreDetails(storeId).toObservable(), cacheKey(CacheKey.STORE, storeId), storeAdapter, cacheDuration(force))

    /**
     * Not cached: each call asks the server again.
     */
    fun fetchExternalStore(externalSource: ExternalStoreSource, externalStoreId: String): Single<Store> {
        return patientApi.getStore(externalSource, externalStoreId)
    }

    fun searchStores(circleAreaPosition: CircleAreaPosition, isExtendedSearch: Boolean): Observable<StoreResult> {
        // The search area is sent as the circle's center coordinates and radius. isExtendedSearch
        // is passed through to the server unchanged.
        return patientApi.findStores(circleAreaPosition.center.latitude, circleAreaPosition.center.longitude, circleAreaPosition.radius, isExtendedSearch)
            .toObservable()
    }
}
