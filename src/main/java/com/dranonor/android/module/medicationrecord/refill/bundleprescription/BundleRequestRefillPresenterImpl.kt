/*
 * Loads medication records for one profile and one third-party link, then hands only the
 * MedicationItem entries to the base list presenter. initialize must run before requestData
 * because it fills the two lateinit ids that the fetch reads. Success, error and completion each
 * go to the matching base class handler.
 */
package com.dranonor.android.module.medicationrecord.refill.bundleprescription

import android.os.Bundle
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.sectionComparator
import com.dranonor.android.network.providers.PrescriptionProvider
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider

/**
 * [BundleRequestRefillPresenterImpl] loads the sorted medication records of a profile's
 * third-party link and lists the medication items among them.
 */
class BundleRequestRefillPresenterImpl  : BaseListPresenter<MedicationItem, ActionBarProvider<List<MedicationItem>>>(), ListPresenter<ActionBarProvider<List<MedicationItem>>> {

    @Inject
    lateinit var medicationRecordProvider: PrescriptionProvider
    private lateinit var profileId: String
    private lateinit var thirdPartyLinkId: String

    override fun requestData(force: Boolean) {
        // The fetch is registered under the RX_LIST key of the private enum.
        subscribeEnum(RxSubscription.RX_LIST,
                medicationRecordProvider.fetchMedicationRecords(profileId, thirdPartyLinkId, force)
                        .map { it.sortedWith(sectionComparator()) }
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                onNext = { items ->
                    onLoadSuccess(items.filterIsInstance<MedicationItem>())
                }, onError = this::onLoadError, onComplete = { onLoadEnd() })
    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // Both keys are required: a null bundle or a missing key throws IllegalArgumentException
        // with the given message.
        profileId = requireNotNull(args?.getString("profile-id")) { "Missing Profile Id" }
        thirdPartyLinkId = requireNotNull(args?.getString("thirdpartylink-id")) { "Missing Third Party Link Id" }
    }

    companion object {
        private enum class RxSubscription {
            RX_LIST
        }
    }
}
