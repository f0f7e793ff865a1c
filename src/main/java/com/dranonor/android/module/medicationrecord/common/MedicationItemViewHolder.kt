/*
 * Renders one medication row from a MedicationItem (title, icon, subtitle, badge, two captions and
 * an action button) and turns taps into deep-link navigation. bindItem stores the item in
 * itemView.tag, and the click handlers set up in init read it back from there, so a bind must
 * happen before any tap. A row tap opens prescription details. The action button opens the renew
 * flow for the two renewable statuses and otherwise goes through startRefillFlow, which picks the
 * bundle or bulk-refill URL by feature flag. Both action paths log an analytics event through the
 * injected tracker.
 */
package com.dranonor.android.module.medicationrecord.common

import android.content.Context
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.android.ResourceIds
import app.ui.binding.ListItemBinding2
import javax.inject.Inject
import app.text.formatPluralCount
import app.util2.formatString
import app.analytics.AnalyticsManager
import com.dranonor.android.DranonorApplication
import com.dranonor.android.FeatureFlags
import com.dranonor.android.PluralResources
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsPrescriptionsListRefillClickedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionsListRenewClickedEvent
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.core.utils.general.formatDecimal
import com.dranonor.android.core.utils.general.setDimmed
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.module.medical.healthmetrics.list.InitialsBadgeDrawable
import com.dranonor.android.module.medicationrecord.MedicationRecordRouter
import com.dranonor.android.module.medicationrecord.list.MedicationRecordBaseViewHolder
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.formatDateTime
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.thirdPartyLinkId
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.isDoNotPerform
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItemStatus.*
import com.dranonor.android.network.model.medicationrecord.MedicationRecordListSection
import com.dranonor.android.network.model.medicationrecord.dispense
import com.dranonor.android.network.model.medicationrecord.dispenseCode
import com.dranonor.android.network.model.medicationrecord.getDispenseDateText
import com.dranonor.android.network.model.medicationrecord.dispenseDescription
import com.dranonor.android.network.model.medicationrecord.dispenseIdentifier
import com.dranonor.android.network.model.medicationrecord.dispensePatientId
import com.dranonor.android.network.model.medicationrecord.drugForm
import com.dranonor.android.network.model.medicationrecord.getDrugName
import com.dranonor.android.network.model.medicationrecord.quantity
import com.dranonor.android.network.model.medicationrecord.isActive
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import list.viewholder.ItemClickListener
import java.util.Locale

/**
 * The row gets a click listener only when clickable is true. thirdPartyLinkStatus is used only
 * when startRefillFlow builds the bundle URL.
 */
open class MedicationItemViewHolder(
    view: View,
    clickable: Boolean = true,
    private val thirdPartyLinkStatus: ThirdPartyLinkStatus? = null
) : MedicationRecordBaseViewHolder<MedicationItem>(view) {
    private var binding = ListItemBinding2.bind(itemView)
    @Inject lateinit var dranonorTracker: AnalyticsManager
    init {
        // Injection happens in init so dranonorTracker is set before any click handler can fire.
        // Reading it earlier throws.
        DranonorApplication.from(itemView.context).component.injectMedicationRecordHolder(this)
        if (clickable) itemView.setOnClickListener { target ->
            val item = itemView.tag as MedicationItem
            MedicationRecordRouter.DeepLinkFactory.prescriptionDetailsUrl(
                patientId = item.dispensePatientId,
                order = item.lastMedicationRequest,
                modal = false
            ).navigate(target.context)
        }
        binding.cbAction.setOnClickListener { target ->
            val item = itemView.tag as MedicationItem
            // This is the same renewable pair that picks the Renew label in bindActionButton, so
            // the flow opened matches the button text.
            if (item.status == RENEWABLE || item.status == RENEWABLE_NO_REFILL_LEFT) {
                MedicationRecordRouter.DeepLinkFactory.renewUrl(
                    patientId = item.dispensePatientId,
                    order = item.lastMedicationRequest,
                    modal = true
                ).navigate(target.context)
                dranonorTracker.trackEvent(AnalyticsPrescriptionsListRenewClickedEvent(
                        totalRefillsAuthorized = item.lastMedicationRequest.dispenseRequest?.numberOfRepeatsAllowed ?: 0
                ))
            } else startRefillFlow(medicationItem = item, view = target)
        }
    }

    companion object {
        /**
         * Uses the defaults, clickable true and no link status. attachToRoot is false because the
         * RecyclerView adds the row itself.
         */
        fun newInstance(parent: ViewGroup) =
            MedicationItemViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))
    }

    private fun bindActionButton(item: MedicationItem, actionable: Boolean) {
        val status = item.status
        // All three conditions must hold: the caller allows actions, the request is not
        // do-not-perform, and the status is one of six. For example, RENEWABLE gives a Renew
        // button and REFILLABLE_IDLE a Refill button; any other status, or a do-not-perform
        // request, hides the button.
        val isActionable = actionable &&
                !item.lastMedicationRequest.isDoNotPerform() &&
                when (status) {
                    REFILLABLE_ONE_REFILL_LEFT,
                    FILLABLE_IDLE,
                    REFILLABLE_IDLE,
                    RENEWABLE,
                    RENEWABLE_NO_REFILL_LEFT,
                    REFILLABLE_PARTIAL_LEFT -> true
                    else -> false
                }
        binding.cbAction.setVisibleIf({ isActionable }) {
            it.setText(when (status) {
                RENEWABLE,
                RENEWABLE_NO_REFILL_LEFT -> StringResources.actionRenew
                else -> StringResources.actionRefill
            })
        }
    }

    private fun bindActionCaption(ctx: Context, item: MedicationItem, actionable: Boolean) {
        val status = item.status
        val quantity = item.quantity
        // The caption uses a narrower rule than the button: it needs a non-null quantity and only
        // three statuses. A RENEWABLE row therefore shows the button without a caption.
        binding.cbActionCaption.setVisibleIf({
            actionable &&
                !item.lastMedicationRequest.isDoNotPerform() &&
                quantity != null &&
                when (status) {
                    FILLABLE_IDLE,
                    REFILLABLE_IDLE,
                    REFILLABLE_ONE_REFILL_LEFT -> true
                    else -> false
                } }) { view ->
            quantity?.let { dispenseQuantity -> view.text = ctx.resources.formatPluralCount(
                    PluralResources.itemQuantity,
                    dispenseQuantity,
                    dispenseQuantity.formatDecimal(view.context)
                )
            }
        }
    }

    private fun bindBadge(item: MedicationItem) {
        val status = item.status
        // The badge shows only when the status supplies both badgeStatus and testResId.
        binding.cbBadge.setVisibleIf({ status.badgeStatus != null && status.testResId != null }) {
            it.setStatusRes(status.badgeStatus, status.testResId)
        }
    }

    private fun bindCaption(ctx: Context, item: MedicationItem) {
        // The last-dispensed caption belongs only to rows in the IDLE section.
        binding.cbCaption.setVisibleIf({ item.section == MedicationRecordListSection.IDLE }) {
            it.text = ctx.formatString(
                StringResources.lastDispensedFormat,
                item.getDispenseDateText(ctx)
            )
        }
    }

    private fun bindIcon(ctx: Context, item: MedicationItem) {
        val drugForm = item.drugForm
        // The drawable name comes from the drug form value, so a value "x" looks up
        // cb_medication_x. Locale.ROOT keeps the name the same in every device locale.
        val resourceName = String.format(Locale.ROOT, "cb_medication_%s", drugForm.value)
        val resourceId = ctx.resources.getIdentifier(resourceName, "drawable", ctx.packageName)
        // getIdentifier returns 0 when no drawable has that name, and the row then falls back to a
        // badge made from the drug name.
        if (resourceId != 0)
            binding.cbIcon.setImageResource(resourceId)
        else binding.cbIcon.setImageDrawable(
                InitialsBadgeDrawable(ctx, item.getDrugName(ctx))
        )
    }

    private fun bindSubtitle(ctx: Context, item: MedicationItem) {
        val status = item.status
        val subtitle = when (status) {
            // Dispenses that are in progress or ready for pickup show their date-time. Every other
            // status shows dispenseCode, and setTextOrHide handles a missing value.
            IN_PROGRESS,
            READY_FOR_PICKUP -> item.dispense.formatDateTime(ctx, item.dispenseIdentifier)
            else -> item.dispenseCode
        }
        binding.cbSubtitle.setTextOrHide(subtitle)
    }

    private fun bindTitle(item: MedicationItem) {
        binding.cbTitle.text = item.dispenseDescription
    }

    /**
     * Binding through the base class always allows actions.
     */
    override fun bind(item: MedicationItem) = bindItem(item, true)

    fun startRefillFlow(medicationItem: MedicationItem, view: View) {
        // With the flag on, navigation uses the bundle URL, which carries thirdPartyLinkStatus.
        // With it off, it uses bulk refill with a one-element id list, which is empty when the
        // request id is null.
        val flagSimpleList = FeatureFlags.FlagValues.bundlingPrescriptionsEnabled
        if (flagSimpleList)
            MedicationRecordRouter.DeepLinkFactory.bundleUrl(
                patientId = medicationItem.dispensePatientId,
                order = medicationItem.lastMedicationRequest,
                modal = true,
                thirdPartyLinkStatus = thirdPartyLinkStatus
            ).navigate(view.context)
        else MedicationRecordRouter.DeepLinkFactory.bulkRefillUrl(
                patientId = medicationItem.dispensePatientId,
                thirdPartyLinkId = medicationItem.lastMedicationRequest.thirdPartyLinkId(),
                medicationRequestIds = listOfNotNull(medicationItem.lastMedicationRequest.id),
                modal = true
            ).navigate(view.context)
        // The event is logged after navigation starts. A null quantity is reported as 0.0 refills
        // left.
        dranonorTracker.trackEvent(AnalyticsPrescriptionsListRefillClickedEvent(
                countRefillsLeft = medicationItem.quantity ?: 0.0f,
                totalRefillsAuthorized = medicationItem.lastMedicationRequest.dispenseRequest?.numberOfRepeatsAllowed ?: 0
            ))
    }

    fun bindWithListener(
        medication: MedicationItem,
        listener: ItemClickListener<MedicationItem>) {
        bindItem(medication, true)
        // This replaces the listener set in init, so this button no longer routes to renew or
        // refill, or logs analytics. Later binds do not restore that listener. The callback gets
        // the medication captured here, not the tag.
        binding.cbAction.setOnClickListener {
            listener.bindData(itemView, medication)
        }
    }

    fun bindItem(medication: MedicationItem, actionable: Boolean) {
        val ctx = itemView.context
        // Set first because the click handlers in init read the item from the tag.
        itemView.tag = medication
        bindTitle(medication)
        bindIcon(ctx, medication)
        bindSubtitle(ctx, medication)
        bindBadge(medication)
        bindCaption(ctx, medication)
        bindActionCaption(ctx, medication, actionable)
        bindActionButton(medication, actionable)
        // Inactive items dim only the title, subtitle and caption; the icon, badge and action
        // views keep their look.
        setDimmed({ !medication.isActive }, binding.cbTitle, binding.cbSubtitle, binding.cbCaption)
    }
}
