package com.dranonor.android.module.medical.healthmetrics.history

import io.reactivex.Observable
import android.os.Bundle
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.fhir.AbstractFHIRPaginatedListPresenter
import com.dranonor.android.module.common.list.PaginatedListPresenter
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedFHIRObservationKind
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.filterEntries
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.isCalculatedAttribute
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRIssueSeverity
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRObservation
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIROperationOutcome
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.providers.HealthMetricsProvider
import app.errors.FhirError
import app.ui.detail.DetailArgs
import app.ui.contract.ActionBarProvider
import javax.inject.Inject

/**
 * Paged history of one observation code for one profile. It needs "profile-id", "kind" and detail
 * args in its arguments bundle.
 */
class ObservationHistoryPresenter :
    AbstractFHIRPaginatedListPresenter<FHIRCBObservationItemWrapper, ActionBarProvider<List<FHIRCBObservationItemWrapper>>>(),
    PaginatedListPresenter<ActionBarProvider<List<FHIRCBObservationItemWrapper>>> {

    @Inject
    lateinit var provider: HealthMetricsProvider
    private lateinit var profileId: String
    private lateinit var metadata: FHIRObservation
    private lateinit var kind: SupportedFHIRObservationKind

    override fun requestFirstPage(force: Boolean): Observable<FHIRBundle> {
        // BMI and WHR always force a refresh, whatever the caller passed.
        val forceRefresh = metadata.isCalculatedAttribute || force
        return provider.fetchMetricsBundle(
            profileId,
            forceRefresh,
            kind,
            metadata.observationCode
        )
    }

    override fun requestNextPage(url: String): Observable<FHIRBundle> =
        provider.fetchBundleByUrl(profileId, url, kind, metadata.observationCode)

    /**
     * Any OperationOutcome entry fails the whole page with its issues and the entry's HTTP status,
     * or null if that status is not a number. Any other non-Observation resource is rejected.
     * Entries without a resource are dropped, and a null filter result gives an empty list.
     */
    override fun toItems(bundle: FHIRBundle?): List<FHIRCBObservationItemWrapper> {
        return bundle?.filterEntries(
            FHIRIssueSeverity.ERROR,
            true
        )?.mapNotNull { entry ->
            entry.resource?.run {
                if (resourceType == ResourceType.OPERATION_OUTCOME.value) {
                    throw FhirError(
                        resourceAs(FHIROperationOutcome::class.java),
                        entry.response?.status?.toIntOrNull()
                    )
                } else {
                    resourceAs(FHIRObservation::class.java) ?: throw IllegalArgumentException("Bundle entry type error")
                }
            }
        }.orEmpty().map { observation ->
            FHIRCBObservationItemWrapper(metadata, observation)
        }
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        when (event.key) {
            // Reload only for changes to this same observation code, and not while a list request
            // is already running.
            ViewIds.metricHistoryChanged -> if (metadata.observationCode == (event.valueAlias) &&
                !handleEnumEvent(AbstractFHIRPaginatedListPresenter.Subscriptions.RX_LIST)
            ) {
                return true
            }
        }
        return false
    }

    override fun initialize(args: Bundle?) {
        requireNotNull(args) { "Missing args" }
        metadata = DetailArgs.fromBundle<FHIRObservation>(args)
        profileId = requireNotNull(args.getString("profile-id")) { "Missing profileId" }
        kind = requireNotNull(SupportedFHIRObservationKind.fromValue(args.getString("kind"))) { "Missing kind" }
        // The fields are assigned before super.initialize, so nothing it calls meets an
        // uninitialised lateinit.
        super.initialize(args)
    }
}
