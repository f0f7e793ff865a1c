package app.healthrecords.list

import android.os.Bundle
import io.reactivex.Observable
import app.util2.RxBus
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.fhir.AbstractFHIRPaginatedListPresenter
import com.dranonor.android.module.common.list.PaginatedListPresenter
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRBundle
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRResource
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.ResourceType
import com.dranonor.android.network.providers.HealthRecordProvider
import app.ui.contract.ActionBarProvider
import javax.inject.Inject

class HealthRecordListPresenter
:
        AbstractFHIRPaginatedListPresenter<FHIRResource, ActionBarProvider<List<FHIRResource>>>(),
        PaginatedListPresenter<ActionBarProvider<List<FHIRResource>>> {

    @Inject
    lateinit var healthRecordProvider: HealthRecordProvider

    lateinit var profileId: String
    lateinit var medicalInfoType: ResourceType

    // The resource type serves both as the sort order and as the event value, so refresh events
    // match this list.
    override fun requestFirstPage(forceRefresh: Boolean): Observable<FHIRBundle> {
        return healthRecordProvider.getItems(
                patientId = profileId,
                force = forceRefresh,
                type = medicalInfoType,
                rxBusKey = ViewIds.healthRecordEventKey,
                rxBusValue = medicalInfoType
        )
    }

    override fun requestNextPage(nextPageUrl: String): Observable<FHIRBundle> {
        return healthRecordProvider.loadMore(profileId, medicalInfoType, nextPageUrl)
    }

    // A missing entry list yields an empty list, and entries without a resource are dropped.
    override fun toItems(bundle: FHIRBundle?): List<FHIRResource> {
        return bundle?.entry?.filter { it.resource?.resource != null }
                ?.mapNotNull { it.resource?.resource }.orEmpty()
    }

    // Only bus events with this key and this resource type count. They are ignored while the list
    // subscription is running, so a load in progress isn't started again.
    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        return event.keyAlias == ViewIds.healthRecordEventKey && medicalInfoType == event.valueAlias &&
                !handleEnumEvent(AbstractFHIRPaginatedListPresenter.Subscriptions.RX_LIST)
    }

    // Both arguments are required. A missing profile id or an unknown type throws before any page
    // request can use them.
    override fun initialize(args: Bundle?) {
        super.initialize(args)
        this.profileId = args?.getString("profile-id") ?:
        throw IllegalArgumentException("Missing Profile Id")

        medicalInfoType = ResourceType.fromValue(args?.getString("type"))
                ?: throw IllegalArgumentException("Error - unknown resource")
    }
}
