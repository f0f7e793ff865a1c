/*
 * Drives the store locator screen as the view side of StoreLocatorPresenter. onViewCreated wires
 * up the store list, the Places search results and the map fragment, then asks for the location at
 * once. onMapReady runs later and builds the ClusterManager that the marker methods need. The
 * location goes from the permission request through onLocationPermission to the presenter, which
 * calls the StoreLocatorView methods below to fill the map and the list, move the camera and place
 * markers. The map, the cluster manager and the markers stay null until the map is ready, so map
 * work asked for before then does nothing.
 */
package com.dranonor.android.module.storelocator

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.store.CircleAreaPosition
import app.util2.FeedListPresenter
import com.dranonor.android.DranonorApplication
import com.dranonor.android.R
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.storelocator.list.StoreLocatorController
import com.dranonor.android.module.storelocator.search.StoreLocatorSearchController
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.maps.android.clustering.ClusterManager
import javax.inject.Inject
import kotlin.math.ln
import store.cluster.StoreClusterItem
import store.cluster.StoreClusterRenderer

/**
 * The store locator: a map of the stores around the user or a searched address, clustered, with a
 * pull-up list of the same stores and an address search through Places autocomplete.
 */
@PresenterBinding(presenter = StoreLocatorPresenterImpl::class)
class StoreLocatorFragment : PresenterFragment<StoreLocatorView, StoreLocatorPresenter>(R.layout.fragment_store_locator),
    StoreLocatorView, FeedListPresenter.PermissionHost {

    override val screen: AnalyticsScreenNameEnum = AnalyticsScreenNameEnum.STORE_MAP

    /**
     * Runs the location permission request. The system's answer comes back through
     * onRequestPermissionsResult, which passes it on to this delegate.
     */
    @Inject
    lateinit var permissionDelegate: FeedListPresenter

    /**
     * Set only in onMapReady. Until then every map call goes through a safe call and does nothing.
     */
    private var map: GoogleMap? = null
    private var clusterManager: ClusterManager<StoreClusterItem>? = null
    private var listController: StoreLocatorController? = null
    private val searchController = StoreLocatorSearchController()
    private var storesAreaMapper: StoresAreaMapper? = null
    /**
     * There is at most one user marker and one search marker, because each one is removed before
     * its replacement is added.
     */
    private var userMarker: Marker? = null
    private var searchMarker: Marker? = null
    /**
     * Incremented on each cluster item tap in onMapReady. The list controller reads it through the
     * pinClickCount lambda, so it always sees the current count rather than the value at
     * construction.
     */
    private var pinClicks = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injection has to happen here, before onViewCreated, because requestLocation there
        // already uses permissionDelegate.
        DranonorApplication.from(context).component.injectStoreLocatorFragment(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        storesAreaMapper = StoresAreaMapper(view.context)
        val mapLayer = view.findViewById<View>(R.id.store_locator_map)
        val list = view.findViewById<RecyclerView>(R.id.store_locator_list)
        list.layoutManager = LinearLayoutManager(view.context)
        // The controller's adapter is attached to the list as soon as the controller is built, so
        // the list shows the controller's rows.
        listController = StoreLocatorController(
            mapLayer = mapLayer,
            recyclerView = list,
            // opened as the wizard's store picker: the picked store goes back as its result
            storeSelectedListener = if (requireActivity().intent.hasExtra("STORE_PICKER_REQUEST_CODE_KEY")) { store ->
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("STORE_PICKER_STORE_ID_RESULT_KEY", store.id))
                requireActivity().finish()
            } else null,
            handleOpenCloseClickListener = { open -> requirePresenter().setListOpen(open) },
            pinClickCount = { pinClicks },
            forceDisplayCompactHours = false
        ).also { list.adapter = it.adapter }

        val results = view.findViewById<RecyclerView>(R.id.store_locator_search_results)
        results.layoutManager = LinearLayoutManager(view.context)
        results.adapter = searchController.adapter
        // Picking a prediction puts its text in the search box and hides the result list, then
        // asks the presenter to load that place by its id.
        searchController.placeOnClickListener = { text, placeId ->
            view.findViewById<EditText>(R.id.store_locator_search).setText(text)
            results.visibility = View.GONE
            requirePresenter().onPlaceSelected(placeId)
        }
        // Every edit reaches the presenter, including the setText done when a place is picked
        // above.
        view.findViewById<EditText>(R.id.store_locator_search).doAfterTextChanged {
            requirePresenter().onSearchTextChanged(view.context, it)
        }
        view.findViewById<View>(R.id.store_locator_location).setOnClickListener { requestLocation() }

        // Reuses a map fragment the child fragment manager already holds, for example after
        // recreation. A new one is added only when none is found, so maps are not stacked.
        val mapFragment = childFragmentManager.findFragmentById(R.id.store_locator_map) as? SupportMapFragment
            ?: SupportMapFragment.newInstance().also {
                childFragmentManager.beginTransaction().add(R.id.store_locator_map, it).commit()
            }
        // onMapReady is called back later. Everything that needs the map waits for it.
        mapFragment.getMapAsync(::onMapReady)
        // The stores are searched at once: the list doesn't wait for the map, which may never be ready.
        requestLocation()
    }

    private fun onMapReady(googleMap: GoogleMap) {
        // The fragment may be detached by the time the map is ready. In that case the map is not
        // kept and the presenter is not told.
        val context = context ?: return
        map = googleMap
        val manager = ClusterManager<StoreClusterItem>(context, googleMap)
        manager.renderer = StoreClusterRenderer(context, googleMap, manager)
        // Returning true marks the tap as handled by this listener.
        manager.setOnClusterItemClickListener { item ->
            pinClicks++
            requirePresenter().showMarkerInfo(context, item)
            true
        }
        clusterManager = manager
        // The cluster manager receives the marker taps so that it can pass them on to the cluster
        // item listener above.
        googleMap.setOnMarkerClickListener(manager)
        // Each time the camera stops, the clusters are recomputed for the new zoom, and then the
        // presenter checks the new visible region.
        googleMap.setOnCameraIdleListener {
            manager.onCameraIdle()
            requirePresenter().isInVisibleRegion(googleMap.projection.visibleRegion)
        }
        // The presenter is told last, once the map, clusterManager and the listeners are all set,
        // so any view calls it makes next find them in place.
        requirePresenter().onMapLoaded()
    }

    /**
     * Asks for the location permission, then hands the last known position to the presenter,
     * which searches around it (or around the visible map when there is none).
     */
    private fun requestLocation() {
        // The grant callback and the denial callback both end in onLocationPermission, so a store
        // search starts either way.
        permissionDelegate.requestPermission(
            LOCATION_REQUEST_CODE,
            { onLocationPermission(true) },
            { onLocationPermission(false) },
            this,
            Manifest.permission.ACCESS_FINE_LOCATION,
            null,
            null,
            false
        )
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only this fragment's request code is passed on to the delegate.
        if (requestCode == LOCATION_REQUEST_CODE) {
            permissionDelegate.onRequestPermissionsResult(requireContext(), permissions, grantResults, null, null)
        }
    }

    @SuppressLint("MissingPermission")
    private fun onLocationPermission(granted: Boolean) {
        // Takes the first enabled provider that has a cached position. No fresh fix is requested,
        // so a device with no cached position gets null here.
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        val location = if (granted && manager != null) {
            manager.getProviders(true).firstNotNullOfOrNull { manager.getLastKnownLocation(it) }
        } else null
        // Without permission, or without a cached position, stores load with no location.
        // Otherwise the presenter gets the position.
        if (location == null) {
            requirePresenter().loadStores(null, false)
        } else {
            requirePresenter().onLocationChanged(location, true)
        }
    }

    override fun selectStore(storeId: String?) {
        // Finds the cluster item whose store id matches. With no match, or before the map is
        // ready, nothing is selected.
        clusterManager?.algorithm?.items?.firstOrNull { it.store.id == storeId }?.let { selectMarker(it) }
    }

    override fun showStores(storeList: List<Store>, preferredStoreId: String?) {
        // The items are replaced as a whole, and cluster() redraws them. Each store whose id
        // equals preferredStoreId is flagged as preferred.
        clusterManager?.apply {
            clearItems()
            addItems(storeList.map { StoreClusterItem(it, it.id == preferredStoreId, false) })
            cluster()
        }
        listController?.apply {
            this.preferredStoreId = preferredStoreId
            this.storeList = storeList
        }
    }

    override fun showSelectedStore(store: Store, userLocation: LatLng?, isNearest: Boolean, isPreferredStore: Boolean) {
        // Only the store id is used: the details screen is opened by deep link, and the location
        // and the two flags are not passed on.
        StoreLocatorRouter.DeepLinkBuilder.buildDetailsLink(store.id, false).navigate(requireContext())
    }

    override fun showUserLocation(position: LatLng) {
        // The list controller gets the position even before the map is ready. In that case no
        // marker is drawn and userMarker becomes null.
        listController?.userLocation = position
        userMarker?.remove()
        userMarker = map?.addMarker(MarkerOptions().position(position))
    }

    override fun setMapVisible(visible: Boolean) {
        view?.findViewById<View>(R.id.store_locator_loading)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setLocationButtonVisible(show: Boolean) {
        view?.findViewById<View>(R.id.store_locator_location)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    override fun moveToStoresArea(storesAreaPosition: CircleAreaPosition, recommendedRadius: Float?) {
        storesAreaMapper?.updateStoresArea(map, storesAreaPosition, recommendedRadius)
    }

    /** The list drawer opens when the map is moved off the searched area, and closes on each search's result. */
    override fun setStoreListVisible(visible: Boolean) {
        listController?.isListOpen = visible
    }

    override fun setHandleVisible(visible: Boolean) {
        listController?.isHandleVisible = visible
    }

    override fun openCloseStoreList(open: Boolean, updateHandleVisibility: Boolean) {
        listController?.isListOpen = open
        if (updateHandleVisibility) {
            listController?.isHandleVisible = true
        }
    }

    override fun showSearchResults(input: String, searchResults: List<AutocompletePrediction>?) {
        searchController.noResultText = getString(R.string.store_locator_no_results)
        searchController.placesList = searchResults
        view?.findViewById<View>(R.id.store_locator_search_results)?.visibility = View.VISIBLE
    }

    /**
     * Before the map is ready this returns without calling onAnimationFinished. An animated move
     * calls it only when the animation finishes, not when it is cancelled. An instant move calls
     * it right after moving.
     */
    override fun updateMapPosition(latLng: LatLng, accuracy: Float?, animate: Boolean, onAnimationFinished: (() -> Unit)?) {
        val googleMap = map ?: return
        // accuracy is read as a radius in metres and turned into a zoom level by zoomFor.
        val update = CameraUpdateFactory.newLatLngZoom(latLng, zoomFor(accuracy))
        if (animate) {
            googleMap.animateCamera(update, object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    onAnimationFinished?.invoke()
                }

                override fun onCancel() = Unit
            })
        } else {
            googleMap.moveCamera(update)
            onAnimationFinished?.invoke()
        }
    }

    override fun moveMapTo(newPosition: LatLng) {
        map?.moveCamera(CameraUpdateFactory.newLatLng(newPosition))
    }

    override fun selectMarker(selectedMarker: StoreClusterItem) {
        // Only this item's marker icon is switched to its selected look. When the renderer returns
        // no marker for the item, nothing changes.
        val context = context ?: return
        (clusterManager?.renderer as? StoreClusterRenderer)?.getMarker(selectedMarker)
            ?.setIcon(selectedMarker.getIcon(context, true))
    }

    override fun showError(error: Throwable) {
        // Every error shows the same short toast, whatever the throwable is.
        Toast.makeText(requireContext(), R.string.store_locator_no_stores, Toast.LENGTH_SHORT).show()
    }

    override fun showSearchMarker(position: LatLng?) {
        searchMarker?.remove()
        // A null position, or a map that is not ready yet, leaves no search marker.
        searchMarker = position?.let { map?.addMarker(MarkerOptions().position(it)) }
    }

    /**
     * Checks only that fine location permission is granted, not whether any location provider is
     * on. A detached fragment reports false.
     */
    override fun isLocationEnabled(): Boolean = context?.let {
        ContextCompat.checkSelfPermission(it, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
    } ?: false

    override fun showNoStoresMessage() {
        // The list is emptied. The map's cluster items are not touched here.
        listController?.storeList = emptyList()
    }

    /**
     * The camera and the user position are applied only when present. The search marker is always
     * reset, so a null searchMarkerPosition removes it.
     */
    override fun renderMapState(mapState: StoreLocatorMapState) {
        mapState.cameraPosition?.let { map?.moveCamera(CameraUpdateFactory.newCameraPosition(it)) }
        mapState.userPosition?.let { showUserLocation(it) }
        showSearchMarker(mapState.searchMarkerPosition)
    }

    /**
     * zoomFor example: a 4000 m radius gives 15 − log2(4) = 13, and 500 m gives 16. Radii under
     * 125 m would give more than 18 and are clamped to 18. A null or non-positive radius gives 15.
     */
    private companion object {
        /**
         * The request code that onRequestPermissionsResult matches before passing the result to
         * the delegate.
         */
        const val LOCATION_REQUEST_CODE = 7

        /**
         * The zoom at which a circle of the given radius (metres) fits on screen: zoom 15 shows
         * about 1 km, and each zoom step out doubles the distance.
         */
        fun zoomFor(radius: Float?): Float =
            if (radius == null || radius <= 0f) 15f else (15 - ln(radius / 1000.0) / ln(2.0)).toFloat().coerceIn(3f, 18f)
    }
}
