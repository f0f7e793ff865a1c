/*
 * Shows one store's details screen: a non-interactive map with the store's marker sits behind an
 * Epoxy list, and the toolbar and status bar are laid out around it. onViewCreated sets up the
 * toolbar and the scroll-linked map offset, then adds a map fragment whose async callback stores
 * the GoogleMap and asks the presenter to refresh. The presenter then drives the view through
 * showStore, which feeds the controller and redraws the marker, and through the preferred-store
 * dialog and error calls. The map and marker are view-scoped state: they are null until the map is
 * ready and are cleared again in onDestroyView.
 */
package com.dranonor.android.module.storelocator.details

import app.store.formatAddress
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import store.cluster.StoreClusterItem
import com.dranonor.android.AppComponent
import com.dranonor.android.DimenIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.IntegerResourceIds
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import app.activity.BaseActivity
import com.dranonor.android.core.utils.dialog.DialogLauncher
import com.dranonor.android.core.utils.general.addFadeOnScroll
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.core.utils.general.setTransparentStatusBar
import com.dranonor.android.core.utils.general.statusBarHeight
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.network.model.store.Store
import com.google.android.gms.maps.model.LatLng
import app.mvp.PresenterBinding
import app.util2.formatString
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.SphericalUtil

@PresenterBinding(presenter = StoreDetailsPresenterImpl::class)
class StoreDetailsFragment : SingleEpoxyFragment<Store, StoreDetailsView, StoreDetailsController, StoreDetailsPresenterImpl>(), StoreDetailsView {

    /**
     * Null until getMapAsync delivers the map, and null again after onDestroyView; showStoreOnMap
     * and hasMap both depend on this.
     */
    private var map: GoogleMap? = null
    /**
     * The one marker currently on the map, kept so it can be removed before the next one is added.
     */
    private var marker : Marker? = null

    private fun buildMarkerIcon(
        isPreferredStore: Boolean
    ) = StoreClusterItem.createIcon(
        requireContext(),
        true,
        isPreferredStore
    )

    private fun setupMap() {
        val mapFragment = SupportMapFragment.newInstance()
        childFragmentManager
            .beginTransaction()
            .add(ViewIds.mapContainer, mapFragment)
            .commit()

        // showStoreOnMap does nothing while map is null, so once the map arrives the presenter is
        // asked to refresh, which lets a store shown earlier be drawn on it.
        mapFragment.getMapAsync { map ->
            this.map = map
            map.setMapStyle(MapStyleOptions.loadRawResourceStyle(requireContext(), IntegerResourceIds.mapStyle))
            // The map is a static backdrop, so gestures are turned off and it does not react to
            // touches.
            map.uiSettings.setAllGesturesEnabled(false)
            requirePresenter().refreshView()
        }
    }

    private fun setupToolbar(view: View) {
        val activity = activity as BaseActivity
        activity.setSupportActionBar(activity.toolbar)

        activity.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)

            activity.toolbar?.apply {
                setNavigationIcon(DrawableIds.navigationBack)
            }

            // Pushes the toolbar below the status bar, which onViewCreated makes transparent.
            activity.findViewById<ViewGroup>(ViewIds.toolbarContainer).setPadding(
                0,
                activity.applicationContext.statusBarHeight(),
                0,
                0
            )
        }

        // The largest offset handed to addFadeOnScroll, read from a dimension resource and
        // truncated to whole pixels.
        val translateYRecyclerMax = view.resources.getDimension(DimenIds.storeDetailsMapOffset).toInt()
        // As the list scrolls, the map container is moved by the negated adjusted translation, so
        // the map slides up along with the content.
        activity.findViewById<RecyclerView>(ViewIds.storeDetailsRecycler).addFadeOnScroll(
            view,
            translateYRecyclerMax
        ) { adjustedTranslation ->
                activity.findViewById<ViewGroup>(ViewIds.mapContainer)
                    .translationY = -adjustedTranslation
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared because the GoogleMap and marker belong to the destroyed view's map fragment; a
        // new view gets a new map through setupMap.
        map = null
        marker = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(view)
        setupMap()

        activity?.let { activity ->
            activity.setTransparentStatusBar()
        }
    }

    override fun injectDependencies(component: AppComponent) {
        component.injectStoreDetailsFragment(this)
    }

    /**
     * Only the nullness of preferredStore is used here. The store to show comes from the
     * presenter's data, and if the controller holds no data after setData, neither the map nor the
     * list context is updated.
     */
    override fun showStore(preferredStore: Store?) {
        val hasPreferredStore = preferredStore != null
        controller.setData(requirePresenter().getData())
        controller.currentData?.let { data ->
            showStoreOnMap(data, hasPreferredStore)
            // Gives the list a callback into this fragment, so the list's preferred-store action
            // reaches the presenter through updatePreferredStore.
            controller.storeDetailsContext = StoreDetailsContext(::updatePreferredStore, hasPreferredStore)
        }
    }

    private fun showStoreOnMap(store: Store, isPreferredStore: Boolean) {
         // Without a map nothing happens. computeOffset moves 25 m along heading 0 (north), so the
         // camera centres slightly north of the store and the marker sits below the centre at zoom
         // 17.
         map?.let {
             val storeLt = LatLng(store.latitude, store.longitude)
             // camera target offset from the store position
             val targetCamera = SphericalUtil.computeOffset(storeLt, 25.0, 0.0)
             // Removing the old marker first keeps exactly one marker on the map when showStore
             // runs again.
             marker?.remove()
             marker = it.addMarker(
                MarkerOptions()
                    .icon(buildMarkerIcon(isPreferredStore))
                    .position(storeLt)
            )
            it.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    targetCamera,
                    17.0f
                )
            )
        }
    }

    private fun updatePreferredStore() {
        // Passes true here, while confirming the dialog passes false.
        requirePresenter().updatePreferredStore(true)
    }

    private companion object {}

    override fun getStubLayoutId() = LayoutRes.fragmentStoreDetails

    override fun showUpdatePreferredStoreDialog(updateType: UpdatePreferredStoreType, store: Store) {
        val storeAddress = formatAddress(store)
        // Without a formatted address there is nothing to show in the dialog, so a generic error
        // alert with an empty action is shown instead.
        if (storeAddress.isNullOrEmpty()) {
            DialogLauncher.showAlert(
                parentFragmentManager,
                requireContext().getString(StringResources.errorTitle),
                requireContext().getString(StringResources.errorMessage),
                null,
                {}
            )
        } else {
            val infoText =
            when (updateType) {
                 UpdatePreferredStoreType.UNSET -> getString(StringResources.preferredStoreUnsetMessage)
                 UpdatePreferredStoreType.OVERRIDE -> formatString(
                     requireContext(),
                     StringResources.preferredStoreOverrideMessage,
                     formatAddress(store)
                 )
                 // SET never leads to this dialog; calling it with SET throws.
                 UpdatePreferredStoreType.SET -> throw UnsupportedOperationException("The confirmation popup should not be opened")
            }

            DialogLauncher.showCancelableDialog(
                parentFragmentManager,
                getString(StringResources.preferredStoreDialogTitle),
                infoText,
                getString(StringResources.preferredStoreDialogConfirm),
                actionHandler = { requirePresenter().updatePreferredStore(false) }
            )
        }
    }

    override fun showPreferredStoreError() {
        showResToast(StringResources.preferredStoreError)
    }

    /**
     * False before the map is ready and after the view is destroyed.
     */
    override fun hasMap() = map != null

}
