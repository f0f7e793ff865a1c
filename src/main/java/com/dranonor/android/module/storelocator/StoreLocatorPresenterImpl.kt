/*
 * Presenter for a store-locator map screen. It turns location updates, typed addresses and chosen
 * places into circular search areas, fetches the stores in each area from the store provider and
 * drives the view with the results. Search text goes into a subject that debounces it and switches
 * to autocomplete requests, while a chosen place id is resolved to coordinates and fed into the
 * same loadStores path that location updates use. The current search area, the last visible map
 * region and the user's position are fields shared by all these paths, so whichever path ran last
 * decides where the next search is centred. A view state passed to renderViewState is held until
 * the view dispatcher releases it, then applied once and cleared.
 */
package com.dranonor.android.module.storelocator

import android.content.Context
import android.location.Location
import android.os.Bundle
import store.cluster.StoreClusterItem
import com.dranonor.android.StringResources2
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import com.dranonor.android.manager.UserPreferenceManager
import com.dranonor.android.network.model.store.StoreResult
import com.dranonor.android.network.providers.StoreProvider
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.mvp.BusPresenter
import app.store.SingletonError
import app.store.CircleAreaPosition
import app.store.PrivateSingletonError
import util.ViewDispatcher
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import timber.log.Timber
import com.dranonor.android.FeatureFlags

class StoreLocatorPresenterImpl : BusPresenter<StoreLocatorView>(), StoreLocatorPresenter {

    companion object {
        /**
         * Fallback circle that loadStores uses when neither an explicit area nor a visible region
         * has produced one. Its centre comes from feature flag values parsed as doubles, and its
         * 5000 radius matches the fallback radius used elsewhere in this class.
         */
        private val DEFAULT_AREA = CircleAreaPosition(
            LatLng(
                FeatureFlags.FlagValues.defaultPositionLatitude.toDouble(),
                FeatureFlags.FlagValues.defaultPositionLongitude.toDouble()
            ),
            5000f
        )
        /**
         * Locale.CANADA.country is "CA", and it limits autocomplete queries to that country.
         */
        val COUNTRY_CODE: String = Locale.CANADA.country
    }

    /**
     * Keys passed to subscribeEnum and subscribeRequest to tell the three kinds of request apart.
     */
    private enum class RxSubscription {
        GET_STORES,
        SEARCH_AUTOCOMPLETE_SUGGESTIONS,
        GET_PLACE_DETAILS
    }

    @Inject
    lateinit var storeProvider: StoreProvider

    @Inject
    lateinit var userPreferenceManager: UserPreferenceManager

    /**
     * Last searched or derived area. loadStores, onStoresLoaded and
     * updateSearchAreaFromVisibleRegion write it, and isInVisibleRegion reads it.
     */
    private var searchArea: CircleAreaPosition? = null
    /**
     * Only isInVisibleRegion sets this, so it stays null until the view has reported the map's
     * region at least once.
     */
    private var visibleRegion: VisibleRegion? = null
    /**
     * Set by onLocationChanged and passed to map rendering and to the selected-store details.
     */
    private var userLatLng: LatLng? = null
    /**
     * Holds only the event-bus subscription, which onDestroy disposes.
     */
    private var disposable: Disposable? = null
    /**
     * Pending state from renderViewState. flushPendingState consumes it and sets it back to null.
     */
    private var storeLocatorState: StoreLocatorViewState? = null

    private val searchSubject: PublishSubject<String> = PublishSubject.create()
    private val viewQueue = ViewDispatcher<StoreLocatorView>()

    /**
     * The empty-state message is requested first, so it shows until a search result replaces it.
     */
    override fun initialize(args: Bundle?) {
        super.initialize(args)
        showNoStores()
        subscribePreferredStore()
        subscribeAutocomplete()
    }

    private fun showNoStores() {
        runOnViewActive { it.showNoStoresMessage() }
    }

    /**
     * Applies the pending state to the current view: the store list, handle, map and list
     * visibility, the camera and markers, and then any selected marker.
     */
    private fun flushPendingState() = storeLocatorState?.let {
        view?.let { view ->
            it.storeList?.let { stores ->
                view.showStores(stores, userPreferenceManager.preferences.preferredStoreId)
            }

            view.setHandleVisible(!it.storeList.isNullOrEmpty())
            view.setMapVisible(it.isLoading)
            view.setStoreListVisible(it.isOutsideStoreArea)
            view.renderMapState(StoreLocatorMapState(it.cameraPosition, userLatLng, it.searchMarkerPosition))

            if (it.selectedMarker != null) {
                showMarker(it.selectedMarker!!)
            }
        }
        // Cleared even when no view is attached, so a state flushed while the view is null is
        // dropped rather than kept.
        storeLocatorState = null
    }

    private fun onPlaceLatLng(latLng: LatLng?) {
        // Show a marker on the entered address latLng.
        runOnViewActive { it.showSearchMarker(latLng) }

        // The radius comes from the distance between the centre and the far-left corner of the
        // visible region, times 1.2. For example, a distance of 3000 gives 3600. With no region
        // yet, it falls back to 5000.
        val radius = (visibleRegion?.let {
            val center = it.latLngBounds.center
            MapGeometry.computeDistance(center, it.farLeft) * 1.2f
        }) ?: 5000f

        // Load stores that match the search criteria.
        if (latLng != null) {
            // A null location still clears the search marker above but starts no search.
            loadStores(CircleAreaPosition(latLng, radius), true)
        }
    }

    private fun onStoresLoaded(storeResult: StoreResult, searchArea: CircleAreaPosition) {
        view?.let {
            it.setMapVisible(false)

            if (storeResult.metadata.isLocationMissing) {
                it.showError(SingletonError)
            }

            if (storeResult.results.isEmpty()) {
                it.showError(PrivateSingletonError)
            }

            val preferredStoreId = userPreferenceManager.preferences.preferredStoreId

            // The server's radius overrides the requested one. For example, with metadata radius
            // null and a requested radius of 5000, the new area keeps 5000 around the requested
            // centre.
            val radius = storeResult.metadata.radius ?: searchArea.radius
            val searchCentre = storeResult.metadata.radius
            val newSearchArea = CircleAreaPosition(searchArea.center, radius)

            // If the search is not an area search then animate it.
            val animateSearch = searchCentre != null || searchArea.center != visibleRegion?.latLngBounds?.center
            updateSearchArea(newSearchArea)
            it.showStores(storeResult.results, preferredStoreId)

            if (animateSearch) {
                // Zooms to 80% of the area radius, for example 4000 for 5000, and then moves to
                // the store area once the animation callback runs.
                it.updateMapPosition(newSearchArea.center, newSearchArea.radius * .8f, true) {
                    it.moveToStoresArea(searchArea, storeResult.metadata.radius)
                }
            } else {
                it.moveToStoresArea(searchArea, storeResult.metadata.radius)
            }

            it.setHandleVisible(storeResult.results.isNotEmpty())
            it.setStoreListVisible(false)
        }
    }

    private fun onStoresLoadedError(error: Throwable) {
        view?.setMapVisible(false)
        Timber.e(error, "Unable to get stores")
        view?.showError(error)
        view?.setStoreListVisible(false)
    }

    private fun showMarker(item: StoreClusterItem) {
        // Show the selected store marker.
        runOnViewActive {
            val preferredStoreId = userPreferenceManager.preferences.preferredStoreId
            // A null preferred id never counts as a match, even if a store id were null.
            val isPreferred = preferredStoreId != null && preferredStoreId == item.store.id
            it.selectMarker(item)
            it.updateMapPosition(item.position, null, true)
            it.showSelectedStore(item.store, userLatLng, item.isNearest, isPreferred)
        }
    }

    // region Subscriptions
    private fun subscribeAutocomplete() {
        // Updated inside switchMap, so results are always shown alongside the query that produced
        // them.
        var latestQuery = ""
        // One session token is created per subscription and reused for every query in it.
        val sessionToken = AutocompleteSessionToken.newInstance()
        subscribeEnum(
            key = RxSubscription.SEARCH_AUTOCOMPLETE_SUGGESTIONS,
            observable = searchSubject.debounce(100, TimeUnit.MILLISECONDS)
                .switchMap {
                    latestQuery = it
                    // Errors are logged and the inner request is resubscribed, so a failing query
                    // does not end the stream. The outer retry resubscribes the whole chain if the
                    // stream itself errors.
                    storeProvider.searchAutocomplete(it, COUNTRY_CODE, sessionToken)
                        .doOnError { error -> Timber.e(error) }.retry()
                }.retry()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            onNext = { places -> runOnViewActive { it.showSearchResults(latestQuery, places) } },
            onComplete = {},
            onError = {}
        )
    }

    private fun subscribePreferredStore() {
        // Reacts only to preferred-store changes on the bus. A non-String value becomes null
        // through the safe cast.
        disposable = eventBus.events()
            .filter { it.key == StringResources2.preferredStoreKey }
            .observeOn(AndroidSchedulers.mainThread(), true)
            .subscribe({ runOnViewActive { view -> view.selectStore(it.value as? String) } },
                { error ->
                    logError(
                        Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR,
                        this,
                        "preferredStoreSubscription",
                        error
                    )
                },
                { })
    }
    // endregion

    // region Public methods
    private fun updateSearchArea(area: CircleAreaPosition) {
        this.searchArea = area
    }

    /**
     * Uses the same centre-to-far-left times 1.2 sizing as onPlaceLatLng. A null region leaves
     * searchArea unchanged.
     */
    private fun updateSearchAreaFromVisibleRegion(visibleRegion: VisibleRegion?) =
        visibleRegion?.let {
            val radius = MapGeometry.computeDistance(it.latLngBounds.center, it.farLeft) * 1.2f
            this.searchArea = CircleAreaPosition(it.latLngBounds.center, radius)
        }

    override fun onLocationChanged(location: Location?, reloadContent: Boolean) {
        var searchArea: CircleAreaPosition? = null
        location?.let {
            val latLng = LatLng(it.latitude, it.longitude)
            // The radius is never below 5000. For example, an accuracy of 30 gives 5000, and an
            // accuracy of 8000 gives 8000.
            val radius = Math.max(it.accuracy, 5000f)
            searchArea = CircleAreaPosition(latLng, radius)
            userLatLng = latLng

            // Notify the view that the user has changed it's latLng.
            runOnViewActive {
                // When content reloads, onStoresLoaded positions the camera later, so the zoom is
                // skipped here.
                if (!reloadContent) {
                    it.updateMapPosition(latLng, radius, true)
                }

                it.showUserLocation(latLng)
                it.moveMapTo(latLng)
            }
        }

        // With a null location, loadStores gets null and falls back to the visible region, then to
        // the stored area, then to DEFAULT_AREA.
        if (reloadContent) {
            loadStores(searchArea, true)
        }
    }

    override fun onViewDetached() {
        super.onViewDetached()

        // Queues the flush on the dispatcher so the pending state is applied once a view reporting
        // isLocationEnabled is available.
        viewQueue.dispatchWhen(null, { it?.isLocationEnabled() }) { flushPendingState() }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposable?.dispose()
    }

    override fun showMarkerInfo(context: Context, marker: StoreClusterItem) = showMarker(marker)

    /**
     * Releases queued dispatcher work only after the map has finished loading.
     */
    override fun onMapLoaded() {
        runOnViewActive { viewQueue.dispatch(it) }
    }

    override fun loadStores(searchArea: CircleAreaPosition?, extendedSearch: Boolean) {
        if (searchArea != null) {
            updateSearchArea(searchArea)
        } else {
            updateSearchAreaFromVisibleRegion(visibleRegion)
        }

        runOnViewActive { it.setMapVisible(true) }

        // Ensures a search area is never null
        val actualSearchArea = this.searchArea ?: DEFAULT_AREA
        val subscription = RxSubscription.GET_STORES

        subscribeRequest(
            subscription,
            storeProvider.searchStores(actualSearchArea, extendedSearch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), true),
            { storeResult -> onStoresLoaded(storeResult, actualSearchArea) },
            ::onStoresLoadedError
        )
    }

    override fun onSearchTextChanged(context: Context, searchText: CharSequence?) {
        // Empty text hides the location button and clears the marker without sending anything to
        // the debounced subject.
        if (searchText.isNullOrEmpty()) {
            view?.setLocationButtonVisible(false)
            view?.showSearchMarker(null)
        } else {
            view?.setLocationButtonVisible(true)
            searchSubject.onNext(searchText.toString())
        }
    }

    override fun isInVisibleRegion(screenVisibleRegion: VisibleRegion): Boolean {
        visibleRegion = screenVisibleRegion

        val region = searchArea
        // With no search area yet, the area counts as visible, so the store list prompt stays
        // hidden.
        val isInVisibleRegion = region == null || MapGeometry.containsArea(screenVisibleRegion, region)
        runOnViewActive { it.setStoreListVisible(!isInVisibleRegion) }

        return isInVisibleRegion
    }

    override fun renderViewState(storeLocatorState: StoreLocatorViewState) {
        this.storeLocatorState = storeLocatorState
        // Stores the state first so the queued flush reads the latest one. A later call before the
        // flush replaces the earlier state.
        viewQueue.dispatchWhen(null, { it?.isLocationEnabled() }) { flushPendingState() }
    }

    override fun setListOpen(isOpen: Boolean) = runOnViewActive {
        it.openCloseStoreList(!isOpen)
    }

    override fun onPlaceSelected(placeId: String?) {
        view?.setLocationButtonVisible(false)
        // A missing place id is reported as an error and nothing is fetched.
        if (placeId == null) {
            val error = Error("Unable to search for address autocomplete")
            view?.setMapVisible(false)
            view?.showError(error)
            Timber.e(error, "Unable to search for address autocomplete")
        } else {
            subscribeEnum(
                key = RxSubscription.GET_PLACE_DETAILS,
                observable = storeProvider.fetchPlace(placeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
                onNext = { onPlaceLatLng(it.location) },
                onError = {
                    view?.setMapVisible(false)
                    view?.showError(it)
                },
                onComplete = { }
            )
        }
    }
    // endregion
}
