/*
 * Loads a profile's latest health records and turns them into the rows HealthRecordsAdapter shows.
 * initialize must run first to set profileId from the arguments. requestData then fetches on an io
 * thread, builds the row list there, and delivers it to the list callbacks on the main thread.
 * RxBus events pass through shouldHandleEvent before they are handled.
 */
package com.dranonor.android.module.medical.healthrecords.list

import android.os.Bundle
import app.result.PrimaryDescription
import app.result.SecondaryDescription
import app.showall.ShowAllItem
import app.util2.RxBus
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ViewIds
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther
import com.dranonor.android.network.model.medical.MedicalConstants.SupportedHealthRecords
import com.dranonor.android.network.providers.HealthRecordProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider

class HealthRecordsPresenterImpl : BaseListPresenter<Any, ActionBarProvider<List<Any>>>(),
    ListPresenter<ActionBarProvider<List<Any>>> {

    @Inject
    lateinit var healthRecordProvider: HealthRecordProvider

    private lateinit var profileId: String

    /**
     * Accepts only the health_records_updated key, and only when handleEnumEvent returns false for
     * RX_LIST.
     */
    override fun shouldHandleEvent(event: RxBus.Event) = event.key == ViewIds.health_records_updated &&
            !handleEnumEvent(Subscriptions.RX_LIST)

    override fun requestData(force: Boolean) {
        subscribeEnum(
            Subscriptions.RX_LIST,
            healthRecordProvider.fetchLastHealthRecords(profileId, force)
                    .map {
                        buildItemList(it)
                    }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread(), true),
            {
                onLoadSuccess(it)
            },
            {
                onLoadError(it)
            },
            {
                onDataLoaded()
            })
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // A missing argument fails here, before requestData reads the lateinit profileId.
        profileId = args?.getString("profile-id") ?: throw IllegalArgumentException("Missing Profile Id")
    }

    /**
     * The row order is fixed: resources first, then an empty-state note only when there are none,
     * then one ShowAllItem per SupportedHealthRecords value, the optional labs link, the documents
     * link, and finally the footer if its string is non-empty. For example, two resources with the
     * flag on and a footer give 2 + values + 3 rows.
     */
    private fun buildItemList(resources: List<FHIRCBResource>) : List<Any> {
        val returnList = ArrayList<Any>(resources)

        if (returnList.isEmpty()) {
            returnList.add(
                    SecondaryDescription(applicationContext.getString(com.dranonor.android.StringResources.health_records_empty_header))
            )
        }

        SupportedHealthRecords.values().forEach {
            returnList.add(ShowAllItem(it))
        }

        if (FeatureFlags.FlagValues.labsAndClinicalEnabled) {
            returnList.add(ShowOther(com.dranonor.android.StringResources.lab_and_clinical_results, ShowOther.Type.LAB_AND_CLINICAL_RESULTS))
        }
        returnList.add(ShowOther(com.dranonor.android.StringResources.documents, ShowOther.Type.DOCUMENTS))

        val footerText = applicationContext.getString(com.dranonor.android.StringResources.health_records_footer)
        if (footerText.isNotEmpty()) {
            returnList.add(PrimaryDescription(footerText))
        }

        return returnList
    }

    private enum class Subscriptions {
        RX_LIST
    }
}
