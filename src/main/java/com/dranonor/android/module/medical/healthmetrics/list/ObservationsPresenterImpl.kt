package com.dranonor.android.module.medical.healthmetrics.list

import android.os.Bundle
import app.util2.RxBus
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.providers.HealthMetricsProvider
import app.result.PrimaryDescription
import app.footer.Footer
import app.user.profile.getProfileId
import app.common.sortExtensions
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider
import javax.inject.Inject

/**
 * Presenter for observations, requires "profile-id" and "kind" String arguments
 * in its arguments bundle.
 */
class ObservationsPresenterImpl : BaseListPresenter<Any, ActionBarProvider<List<Any>>>(), ListPresenter<ActionBarProvider<List<Any>>> {

    @Inject
    lateinit var provider: HealthMetricsProvider

    private lateinit var profileId: String
    private lateinit var kind: SupportedFHIRObservationKind

    /**
     * Reload on any list change, unless a list request is already in flight.
     */
    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return if (event.keyAlias == ViewIds.metricListChanged) {
            !handleEnumEvent(Subscriptions.RX_LIST)
        } else {
            false
        }
    }

    override fun requestData(force: Boolean) {
        // Clinical and lab share one combined request. Every other kind is fetched on its own.
        val request = when (kind) {
            SupportedFHIRObservationKind.CLINICAL,
            SupportedFHIRObservationKind.LAB ->
                provider.fetchClinicalAndLabRecords(profileId, force)
            else ->
                provider.fetchRecordsByKind(profileId, kind, force)
        }
            .map(::buildItems)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread(), true)

        // RX_LIST is the key that shouldHandleEvent checks to skip events while this request is
        // active.
        subscribeEnum(Subscriptions.RX_LIST, request, { onLoadSuccess(it) }, { onLoadError(it) }, { onDataLoaded() })
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // Null args fail here with the profile id message, because the safe call yields null.
        profileId = requireNotNull(args?.getString("profile-id")) { "Missing profile id" }
        kind = requireNotNull(SupportedFHIRObservationKind.fromValue(args?.getString("kind"))) { "Missing kind" }
    }

    /**
     * Observations come first, then the footer, then the disclaimer. Each extra row is added only
     * when its condition holds.
     */
    private fun buildItems(observations: List<FHIRCBObservationItemWrapper>): List<Any> {
        observations.sortExtensions()

        // A copy, so the footer and disclaimer never go into the input list.
        val resources = ArrayList<Any>(observations)

        // The footer is only shown on the current user's own profile, and never for lab results
        if (profileId == userProfileManager.getProfileId() &&
            FeatureFlags.FlagValues.fitnessTrackersEnabled && kind != SupportedFHIRObservationKind.LAB
        ) {
            resources.add(Footer.createBuilder().setTitle(StringResources.observationsFooterTitle).build())
        }

        // The disclaimer is skipped when its text is empty
        val disclaimer = applicationContext.getString(StringResources.observationsDisclaimer)
        if (disclaimer.isNotEmpty()) {
            resources.add(PrimaryDescription(disclaimer))
        }

        return resources
    }

    private enum class Subscriptions {
        RX_LIST
    }
}
