/*
 * Shows the history of one observation kind for a profile as both a paginated list and a
 * scrollable chart, and routes to the add-value or detail screens. The arguments read in onCreate
 * (profile id, kind, observation metadata) back the lateinit fields that later callbacks read, so
 * they must be present when the fragment is created. The view binding is made in onCreateView and
 * used by the show methods and the chart listener setup. Next-page requests come from two sources:
 * the base class scroll listener and a chart viewport listener that emits LIST_END_REACHED into
 * the same emitter.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.mvp.PresenterBinding
import app.ui.binding.ObservationsHistoryBinding
import app.ui.detail.DetailArgs
import app.util2.formatResource
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.common.list.AbstractPaginatedListFragment
import com.dranonor.android.module.common.list.AbstractPaginatedListFragment.ListEvent
import com.dranonor.android.module.medical.healthmetrics.HealthMetricsRouter
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.codeDisplayLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.isCalculatedAttribute
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import lecho.lib.hellocharts.listener.ViewportChangeListener
import lecho.lib.hellocharts.model.Viewport
import list.viewholder.ItemClickListener
import io.reactivex.Emitter
import io.reactivex.ObservableEmitter
import io.reactivex.FlowableEmitter
import app.ui.contract.ActionBarProvider

@PresenterBinding(presenter = ObservationHistoryPresenter::class)
class ObservationHistoryListFragment
    : AbstractPaginatedListFragment<FHIRCBObservationItemWrapper, ActionBarProvider<List<FHIRCBObservationItemWrapper>>, ObservationHistoryPresenter>(), ActionBarProvider<List<FHIRCBObservationItemWrapper>>, ItemClickListener<FHIRCBObservationItemWrapper> {

    // Set only in onCreate; reading any of these three fields before that throws
    // UninitializedPropertyAccessException.
    private lateinit var profileId: String

    private lateinit var kind: SupportedFHIRObservationKind

    private lateinit var metadata: FHIRObservation

    private lateinit var binding: ObservationsHistoryBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "profile-id" argument, or a null result from fromValue for "kind", stops
        // creation with IllegalArgumentException.
        profileId = arguments?.getString("profile-id")
                ?: throw IllegalArgumentException("Profile Id missing")
        kind = SupportedFHIRObservationKind.fromValue(arguments?.getString("kind"))
                ?: throw IllegalArgumentException("Kind missing")
        // The cast throws ClassCastException if the detail arguments hold anything other than an
        // FHIRObservation.
        metadata = DetailArgs.fromBundle(arguments) as FHIRObservation
    }

    override val layoutResId: Int get() {
        return ResourceIds.observationsHistory
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Kept in a field because showData, showEmpty, showLoading and the viewport listener setup
        // all reach their views through it.
        binding = ObservationsHistoryBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.cbObservationAddValue.apply {
            setOnMenuButtonClickListener(this@ObservationHistoryListFragment::onAddMenuClicked)
            // Visibility of the add control is tied to the metadata's calculated-attribute flag,
            // checked once when the view is created.
            setVisibleIf({ !metadata.isCalculatedAttribute })
        }

    }

    override fun showData(data: List<FHIRCBObservationItemWrapper>) {
        super.showData(data)
        binding.cbObservationsHistoryChart.visibility = View.VISIBLE
        binding.cbObservationsHistoryHeader.visibility = View.VISIBLE
        // The chart takes its metadata from the first item and is handed the whole loaded list on
        // every call.
        binding.cbObservationsHistoryChart.loadData(data[0].metadata, data)
        // Only a history adapter is refreshed; any other adapter type is left alone.
        recyclerView.adapter?.let {
            if (it is ObservationHistoryAdapter) {
                it.notifyDataSetChanged()
            }
        }
    }

    override fun showEmpty() {
        super.showEmpty()
        // Chart and header stay hidden whenever there is nothing loaded to plot, both here and
        // while loading.
        binding.cbObservationsHistoryChart.visibility = View.GONE
        binding.cbObservationsHistoryHeader.visibility = View.GONE
    }

    override fun showLoading() {
        super.showLoading()
        binding.cbObservationsHistoryChart.visibility = View.GONE
        binding.cbObservationsHistoryHeader.visibility = View.GONE
    }

    override fun createAdapter(dataSet: List<FHIRCBObservationItemWrapper>): RecyclerView.Adapter<*> {
        // The fragment acts as listener, delegate and item click listener for its own adapter.
        return ObservationHistoryAdapter(dataSet as MutableList<FHIRCBObservationItemWrapper>, this, this, this)
    }

    override fun getEmptyTitle(): String {
        return getString(StringResources.observationsHistoryEmptyTitle)
    }

    override fun getEmptySubtitle(): String {
        return resources.formatResource(StringResources.observationsHistoryEmptySubtitle, metadata.codeDisplayLabel)
    }

    override fun attachScrollListener(emitter: FlowableEmitter<ListEvent>) {
        super.attachScrollListener(emitter)
        val listener = ViewportEndListener(emitter)
        // The binding is captured now, so cancellation clears the listener on the chart that
        // received it even if onCreateView later replaces the binding field.
        val chartBinding = binding
        // Registered before the listener is attached, so disposing the subscription detaches the
        // chart listener.
        emitter.setCancellable {
            clearViewportListener(chartBinding)
        }
        binding.cbObservationsHistoryChart.setViewportChangeListener(listener)
    }

    private fun clearViewportListener(binding: ObservationsHistoryBinding) {
        binding.cbObservationsHistoryChart.setViewportChangeListener(null)
    }

    private fun onAddMenuClicked(view: View) = launchAddValue()

    private fun launchAddValue() {
        launchDeepLink(null)
    }

    override fun bindData(view: View, data: FHIRCBObservationItemWrapper) {
        launchDeepLink(data)
    }

    // A null item means a new entry; the new-entry link may itself be null, in which case nothing
    // navigates. Otherwise the details link carries the record id, which is null when the item has
    // no record.
    private fun launchDeepLink(data: FHIRCBObservationItemWrapper?) {
        if (data != null) {
            val entryId = data.record?.id
            HealthMetricsRouter.HealthMetricsLinks.detailsLink(profileId, kind, metadata.observationCode, entryId)
                    .navigate(requireActivity())
        } else {
            HealthMetricsRouter.HealthMetricsLinks.newEntryLink(profileId, kind, metadata.observationCode, this)
                    ?.navigate(requireActivity())
        }
    }

    // Turns chart panning into pagination: older values lie at negative x positions, so panning
    // left toward the start of the loaded data requests the next page.
    private inner class ViewportEndListener(private val emitter: Emitter<ListEvent>)
        : ViewportChangeListener {

        override fun onViewportChanged(newViewport: Viewport) {
            val totalItems = layoutManager.itemCount
            // Ask for the next page once the viewport nears the oldest loaded value
            if (newViewport.left <= -totalItems + 10) {
                emitter.onNext(ListEvent.LIST_END_REACHED)
            }
        }
    }
}
