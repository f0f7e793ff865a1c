/*
 * Renders a medication row for a removal list, showing the title, the request's external Rx number
 * and a remove button. The button's visibility comes from showCancelButton, fixed at construction,
 * and its taps go to the supplied listener. bind stores the item in itemView.tag.
 */
package com.dranonor.android.module.medicationrecord.common

import android.view.View
import app.ui.binding.RxListItemBinding
import javax.inject.Inject
import app.analytics.AnalyticsManager
import com.dranonor.android.DranonorApplication
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.medicationrecord.list.MedicationRecordBaseViewHolder
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.getMedicationRequestExternalId
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.dispenseDescription

class RemoveFromListViewHolder(
    view: View,
    onClickListener: (View) -> Unit,
    showCancelButton: Boolean
) : MedicationRecordBaseViewHolder<MedicationItem>(view) {
    private var binding = RxListItemBinding.bind(itemView)
    @Inject lateinit var dranonorTracker: AnalyticsManager
    init { DranonorApplication.from(itemView.context).component.injectMedicationRecordHolder(this) }
    private var clickListener: (View) -> Unit = onClickListener
    /**
     * The setter is private and nothing in the class changes it, so each holder keeps its
     * construction-time choice.
     */
    var showCancelButton: Boolean = showCancelButton
        private set

    private fun bindRxNumber(item: MedicationItem) {
        // setTextOrHide is given the external id and handles a request that has none.
        binding.cbRxNumber.setTextOrHide(item.lastMedicationRequest.getMedicationRequestExternalId())
    }

    private fun bindTitle(item: MedicationItem) { binding.cbTitle.setText(item.dispenseDescription) }

    override fun bind(item: MedicationItem) {
        itemView.tag = item
        bindTitle(item)
        bindRxNumber(item)
        binding.cbRemoveFromList.apply {
            setVisibleIf({ showCancelButton })
            // The listener gets the tapped button, not itemView; the bound item is reachable only
            // through itemView.tag set above.
            setOnClickListener(clickListener)
        }
    }
}
