/*
 * Renders a header with a title and a visible subtitle above a radio group that holds one button
 * per TransferChoice. It preselects the model's transferChoice and forwards later selection
 * changes to checkedChangeListener. The buttons are built on the first bind and kept for later
 * binds.
 */
package com.dranonor.android.module.medicationrecord.transfer.epoxymodel

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import app.ui.binding.HeaderBinding
import app.ui.binding.PrescriptionChoiceBinding
import app.ui.binding.RadioButtonBinding
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsTransferTypeEnum
import validation.ViewBindingStubModel

abstract class PrescriptionChoiceForTransferEpoxyModel(
    val transferChoice: TransferChoice
) : ViewBindingStubModel<PrescriptionChoiceBinding>(ResourceIds.prescriptionChoiceForTransfer) {

    override fun HeaderBinding.onBindViewBinding() {
        val context = root.context
        cbHeaderName.text = context.getString(StringResources.transferChoiceHeader)
        cbSubHeaderName.apply {
            visibility = View.VISIBLE
            text = context.getString(StringResources.transferChoiceSubheader)
        }
        // Only LinearLayout.LayoutParams get a zero bottom margin, and other or missing params are
        // left alone; assigning them back makes the view request a new layout.
        val layoutParams = root.layoutParams?.let { it as? LinearLayout.LayoutParams }
        layoutParams?.let {
            it.bottomMargin = 0
            root.layoutParams = it
        }
    }

    /**
     * Replaces the radio group's listener on every bind, and null clears it.
     */
    var checkedChangeListener: RadioGroup.OnCheckedChangeListener? = null

    override fun PrescriptionChoiceBinding.onBindStubViewBinding() {
        // Radio buttons are only created the first time this view is bound
        if (epoxyModelGroupChildContainer.childCount == 0) {
            val context = root.context

            val inflater = LayoutInflater.from(context)
            // Buttons follow enum declaration order and take the choice's id as their view id,
            // which the check() below relies on.
            for (choice in TransferChoice.values()) {
                RadioButtonBinding.inflate(
                    inflater,
                    epoxyModelGroupChildContainer,
                    true
                ).rootView.apply {
                    id = choice.id
                    text = context.getString(choice.textId)
                    // Lets a listener map the checked button back to its TransferChoice.
                    tag = choice
                }
            }
            // Runs before this bind attaches the listener, so the preselection is not reported to
            // it.
            epoxyModelGroupChildContainer.check(transferChoice.id)
        }

        epoxyModelGroupChildContainer.setOnCheckedChangeListener(checkedChangeListener)
    }

    /**
     * Nothing is removed here, so the buttons stay in the group and the next bind skips creating
     * them.
     */
    override fun PrescriptionChoiceBinding.onStubUnbound() {}

    override fun getDefaultLayout(): Int = ResourceIds.headerWithStub

    enum class TransferChoice(val id: Int, val textId: Int) {
        TRANSFER_ALL(
            id = ViewIds.transferAll,
            textId = StringResources.transferAllChoice
        ),
        TRANSFER_SPECIFIC(
            id = ViewIds.transferSpecific,
            textId = StringResources.transferSpecificChoice
        );

        /**
         * The when is exhaustive, so a new constant needs an analytics mapping before the code
         * compiles.
         */
        fun asAnalytics(): AnalyticsTransferTypeEnum =
            when (this) {
                TRANSFER_ALL -> AnalyticsTransferTypeEnum.ALL_PRESCRIPTIONS
                TRANSFER_SPECIFIC -> AnalyticsTransferTypeEnum.SPECIFIC_PRESCRIPTIONS
            }
    }
}
