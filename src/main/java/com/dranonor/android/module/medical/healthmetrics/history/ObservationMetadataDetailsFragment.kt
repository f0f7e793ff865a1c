/*
 * Hosts the screen for one tracked observation: its presenter delivers the latest item, and the
 * fragment sets the title from it and embeds the history list as a child fragment. updateContents
 * picks one branch per call: error, data, or an empty result. The child list needs the profile and
 * kind arguments this fragment received plus the observation metadata, so both are merged into its
 * bundle.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import app.ui.detail.DetailArgs
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.codeDisplayLabel
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

@PresenterBinding(presenter = ObservationMetadataDetailsPresenterImpl::class)
class ObservationMetadataDetailsFragment: PresenterFragment<ActionBarProvider<FHIRCBObservationItemWrapper>, ObservationMetadataDetailsPresenterImpl>(),
        AnalyticsScreenProvider, ActionBarProvider<FHIRCBObservationItemWrapper> {

    override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
            AnalyticsScreenNameEnum.TRACKING_DETAILS

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(ResourceIds.observationMetadataDetails, parent, false)
    }

    override fun updateContents(data: FHIRCBObservationItemWrapper?, completed: Boolean, error: Throwable?) {
        if (error != null) {
            reportError(error)
        } else if (data != null) {
            applyOption(data)
            showMetadataDetails(data)
        } else {
            showEmptyState()
        }
    }

    private fun reportError(error: Throwable) {
        statefulViewHelper?.showError(error)
    }

    private fun applyOption(option: FHIRCBObservationItemWrapper) {
        setScreenTitle(option.metadata.codeDisplayLabel)
        statefulViewHelper?.showLoading()
    }

    private fun showMetadataDetails(metadata: FHIRCBObservationItemWrapper) {
        // The lookup keeps repeated updates, or a child already restored after recreation, from
        // placing a second history list in the container.
        if (childFragmentManager.findFragmentById(ViewIds.observationHistoryContainer) == null) {
            val transaction = childFragmentManager.beginTransaction()
            val detailsFragment = ObservationHistoryListFragment()
            val args = DetailArgs.toBundle(metadata.metadata)
            // This fragment's own arguments are copied in so the child finds the "profile-id" and
            // "kind" keys that its onCreate requires.
            args.putAll(arguments)
            detailsFragment.arguments = args
            transaction.replace(ViewIds.observationHistoryContainer, detailsFragment, null)
            transaction.commit()
        }
    }

    private fun showEmptyState() {
        // An empty result shows the plain content state, with no child list added.
        statefulViewHelper?.showContent()
    }
}
