/*
 * Loads the medication records for one profile and third-party link and passes a sorted list to
 * the base list presenter. initialize must run first, because it sets the two IDs that requestData
 * and shouldHandleEvent read. requestData fetches on an IO thread and sorts with
 * sectionComparator. On the main thread it splits the records into submitted and non-submitted
 * groups, optionally appends placeholder items for an empty group, sorts again and calls
 * onLoadSuccess. Errors go to onLoadError, and completion goes to onLoadEnd.
 */
package com.dranonor.android.module.medicationrecord.list

import android.os.Bundle
import com.dranonor.android.FeatureFlags
import com.dranonor.android.StringResources2
import com.dranonor.android.module.common.list.BaseListPresenter
import com.dranonor.android.module.common.list.ListPresenter
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordListSection
import com.dranonor.android.network.model.medicationrecord.SubmittedSectionItem
import com.dranonor.android.network.model.medicationrecord.sectionComparator
import com.dranonor.android.network.providers.PrescriptionProvider
import app.util2.RxBus
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.ActionBarProvider
import javax.inject.Inject

class MedicationRecordListPresenterImpl : BaseListPresenter<MedicationRecordItem, ActionBarProvider<List<MedicationRecordItem>>>(), ListPresenter<ActionBarProvider<List<MedicationRecordItem>>> {

    companion object {
        private enum class RxSubscription {
            RX_LIST
        }
    }

    @Inject
    lateinit
    /**
     * Injected, so it must be set before requestData runs.
     */
    var medicationRecordProvider: PrescriptionProvider
    private lateinit var profileId: String
    private lateinit var thirdPartyLinkId: String

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // A null Bundle or a missing key throws, so initialization fails unless both IDs are
        // present.
        profileId = args?.getString("profile-id") ?: throw IllegalArgumentException("Missing Patient Id")
        thirdPartyLinkId = args?.getString("thirdpartylink-id") ?: throw IllegalArgumentException("Missing Third Party Link Id")
    }

    override fun shouldHandleEvent(event: RxBus.Event): Boolean {
        // The key must match, and the handleEnumEvent check for the list subscription must be
        // false. Then the event's value must be a String equal to this presenter's link ID, and
        // any other value type yields false.
        return if (event.key == StringResources2.medicationRecordsChanged && !handleEnumEvent(RxSubscription.RX_LIST)) {
            event.value as? String == thirdPartyLinkId
        } else false
    }

    override fun requestData(force: Boolean) {
        // The fetch is registered under RX_LIST, the same key that shouldHandleEvent checks.
        // Passing true to observeOn delays errors until the items already emitted have been
        // delivered.
        subscribeEnum(
            RxSubscription.RX_LIST,
            medicationRecordProvider.fetchMedicationRecords(profileId, thirdPartyLinkId, force)
                .map { records -> records.sortedWith(sectionComparator()) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread(), true),
            { records ->
                val submitted: MutableList<MedicationRecordItem> = records.filter { it.section == MedicationRecordListSection.SUBMITTED }.toMutableList()
                // Every section other than SUBMITTED is treated as idle here.
                val idle: MutableList<MedicationRecordItem> = records.filter { it.section != MedicationRecordListSection.SUBMITTED }.toMutableList()
                val recordsBySection = Pair(submitted, idle)
                // The sort is repeated because placeholders are appended after the already-sorted
                // records. For example, with only one SUBMITTED record and the flag on, an IDLE
                // placeholder is appended and then sorted into its place.
                onLoadSuccess(addEmptySectionItems(recordsBySection, records.toMutableList(), FeatureFlags.FlagValues.reflexRxEnabled).sortedWith(sectionComparator()))
            },
            { error -> onLoadError(error) },
            { onLoadEnd() }
        )
    }

    // Adds a placeholder item for each section that has no records.
    private fun addEmptySectionItems(pair: Pair<MutableList<MedicationRecordItem>, MutableList<MedicationRecordItem>>, medicationRecordItems: MutableList<MedicationRecordItem>, shouldAddedEmptyItems: Boolean): MutableList<MedicationRecordItem> {
        // With the flag off, the list is returned unchanged.
        if (shouldAddedEmptyItems) {
            if (pair.first.isEmpty()) {
                val item: SubmittedSectionItem = SubmittedSectionItem(true).apply { section = MedicationRecordListSection.SUBMITTED }
                medicationRecordItems.add(item)
            }
            if (pair.second.isEmpty()) {
                val item: SubmittedSectionItem = SubmittedSectionItem(false).apply { section = MedicationRecordListSection.IDLE }
                medicationRecordItems.add(item)
            }
        }
        // Returns the same list that was passed in, now modified in place.
        return medicationRecordItems
    }
}
