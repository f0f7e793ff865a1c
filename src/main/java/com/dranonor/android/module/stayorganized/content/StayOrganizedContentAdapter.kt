/*
 * Shows the stay-organized content list in a RecyclerView, giving each StayOrganizedContentItem
 * one of ten view types and grouping rows under section headers. getItemViewType picks the type
 * from the item's class, or from the wrapped record's class for prescriptions. onCreateViewHolder
 * builds the matching holder, and onBindViewHolder casts both holder and item back to that type,
 * so the three must stay in step. Header ids come from the section enum's ordinal, and header text
 * comes from its resource id. Each click, retry or row action goes to the one listener from the
 * constructor, tagged with a StayOrganizedContentFragment.Action.
 */
package com.dranonor.android.module.stayorganized.content

import divider.ItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.common.list.BaseListAdapter
import com.dranonor.android.module.common.list.LoadingIndicatorViewHolder
import com.dranonor.android.module.medicationrecord.common.ImmunizationViewHolder
import com.dranonor.android.module.medicationrecord.common.MedicationItemViewHolder
import com.dranonor.android.module.medicationrecord.common.PrescriptionOrderViewHolder
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.medicationrecord.MedicationRecordItem
import com.dranonor.android.network.model.medicationrecord.PrescriptionOrderItem
import com.dranonor.android.network.model.medicationrecord.SubmittedSectionItem
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource
import ui.healthmetrics.ObservationItemViewHolder
import healthrecords.list.holder.BasicItemViewHolder
import list.viewholder.ActionItem
import list.viewholder.ButtonViewHolder
import list.viewholder.DefaultPlainItemWrapper
import list.viewholder.IconViewHolder
import list.viewholder.ItemActionListener
import list.viewholder.ItemClickListener
import list.viewholder.PlainItemViewHolder
import ui.holder.TextViewHolder

/**
 * BaseListAdapter receives data and supplies items and getItem. The listener receives each row
 * event and is also passed into the plain, icon and button holders so they can report their own
 * actions.
 */
class StayOrganizedContentAdapter(
    data: List<StayOrganizedContentItem>,
    private val listener: ItemActionListener<Any, StayOrganizedContentFragment.Action>
) : BaseListAdapter<StayOrganizedContentItem, RecyclerView.ViewHolder>(data), ItemAdapter<TextViewHolder> {

    companion object {
        const val SPAN_SIZE = 8

        //set view types
        private const val LOADING_ITEM = 0
        /**
         * Each view type value must be unique. LOADING_ITEM and ERROR_ITEM build the same holder
         * class but stay distinct, so binding can choose between showLoading and showError.
         */
        private const val ERROR_ITEM = 1
        private const val PLAIN_ITEM = 2
        private const val LARGE_EMPTY_ITEM = 3
        private const val BUTTON_ITEM = 4
        private const val MEDICATION_ITEM = 5
        private const val DOCUMENT_RECORD_ITEM = 6
        private const val HEALTH_RECORDS_ITEM = 7
        private const val HEALTH_METRICS_ITEM = 8
        private const val IMMUNIZATION_ITEM = 9
    }

    /**
     * Only prescription rows need this second lookup, because their layout depends on which record
     * type is wrapped. SubmittedSectionItem shares the medication view type. The when has no else,
     * so a new MedicationRecordItem subtype will not compile until it is mapped here.
     */
    private fun getPrescriptionViewType(prescription: MedicationRecordItem): Int {
        return when (prescription) {
            is MedicationItem -> MEDICATION_ITEM
            is PrescriptionOrderItem -> DOCUMENT_RECORD_ITEM
            is ImmunizationItem -> IMMUNIZATION_ITEM
            is SubmittedSectionItem -> MEDICATION_ITEM
        }
    }

    /**
     * Uses the section enum's ordinal, so all rows in one section share an id, and reordering the
     * enum constants changes the ids.
     */
    override fun getSectionId(position: Int): Int {
        return getItem(position).section.ordinal
    }

    override fun getItemViewType(position: Int): Int {
        // StayOrganizedContentLargeEmptyItem extends StayOrganizedContentEmptyItem, so it must be
        // tested first; swapping those two branches would give large empty rows PLAIN_ITEM. With
        // no else, every subclass of the sealed item type must be listed.
        return when (val item = items[position]) {
            is StayOrganizedContentLoadingItem -> LOADING_ITEM
            is StayOrganizedContentErrorItem -> ERROR_ITEM
            is StayOrganizedContentLargeEmptyItem -> LARGE_EMPTY_ITEM
            is StayOrganizedContentEmptyItem -> PLAIN_ITEM
            is StayOrganizedContentButtonItem -> BUTTON_ITEM
            is StayOrganizedContentPrescriptionItem -> getPrescriptionViewType(item.getPrescription())
            is StayOrganizedContentHealthRecordsItem -> HEALTH_RECORDS_ITEM
            is StayOrganizedContentHealthMetricsItem -> HEALTH_METRICS_ITEM
        }
    }

    override fun bindSectionHolder(holder: TextViewHolder, position: Int) {
        getItem(position).section.sectionResId.let { holder.setTextRes(it) }
    }

    /**
     * Inflates the shared header layout without attaching it, since RecyclerView attaches holders
     * itself.
     */
    override fun createSectionHolder(parent: ViewGroup) =
        TextViewHolder(
            LayoutInflater.from(parent.context).inflate(ResourceIds.item_section_header, parent, false)
        )

    /**
     * Dispatches on getItemViewType again rather than on the holder's class. Each cast holds
     * because onCreateViewHolder built the holder for that same type and the item at this position
     * has not changed type since.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            LOADING_ITEM -> (holder as LoadingIndicatorViewHolder).showLoading()
            ERROR_ITEM -> (holder as LoadingIndicatorViewHolder).showError(
                (items[position] as StayOrganizedContentErrorItem).getError(),
                object : LoadingIndicatorViewHolder.LoadErrorCallback {
                    // The retry reports the Throwable given to onRetry, together with the row's
                    // root view, as an ERROR action.
                    override fun onRetry(error: Throwable) {
                        getListener().onItemClick(
                            holder.itemView,
                            error,
                            StayOrganizedContentFragment.Action.ERROR
                        )
                    }
                }
            )

            PLAIN_ITEM -> {
                // Generic types are erased at runtime, so this cast is unchecked; it holds because
                // PLAIN_ITEM creates exactly this holder class.
                @Suppress("UNCHECKED_CAST")
                (holder as PlainItemViewHolder<StayOrganizedContentEmptyItem, StayOrganizedContentFragment.Action>).bind(
                    items[position] as StayOrganizedContentEmptyItem
                )
            }
            BUTTON_ITEM -> {
                @Suppress("UNCHECKED_CAST")
                (holder as ButtonViewHolder<StayOrganizedContentButtonItem, StayOrganizedContentFragment.Action>).bind(
                    items[position] as StayOrganizedContentButtonItem
                )
            }
            MEDICATION_ITEM -> (holder as MedicationItemViewHolder).bindWithListener(
                (items[position] as StayOrganizedContentPrescriptionItem).getPrescription() as MedicationItem,
                object : ItemClickListener<MedicationItem> {
                    // Tapping a medication row reports that MedicationItem as a REFILL action.
                    override fun bindData(view: View, data: MedicationItem) {
                        getListener().onItemClick(
                            view,
                            data,
                            StayOrganizedContentFragment.Action.REFILL
                        )
                    }
                }
            )
            // Immunization and prescription order rows get no click callback here.
            IMMUNIZATION_ITEM -> (holder as ImmunizationViewHolder).bind(
                (items[position] as StayOrganizedContentPrescriptionItem).getPrescription() as ImmunizationItem
            )
            DOCUMENT_RECORD_ITEM -> (holder as PrescriptionOrderViewHolder).bind(
                (items[position] as StayOrganizedContentPrescriptionItem).getPrescription() as PrescriptionOrderItem
            )
            HEALTH_RECORDS_ITEM -> (holder as BasicItemViewHolder).bind(
                (items[position] as StayOrganizedContentHealthRecordsItem).getHealthInfo(), true
            )
            HEALTH_METRICS_ITEM -> (holder as ObservationItemViewHolder).bind(
                (items[position] as StayOrganizedContentHealthMetricsItem).getObservation(), true
            )
            LARGE_EMPTY_ITEM -> {
                @Suppress("UNCHECKED_CAST")
                (holder as IconViewHolder<StayOrganizedContentLargeEmptyItem, StayOrganizedContentFragment.Action>).bind(
                    items[position] as StayOrganizedContentLargeEmptyItem
                )
            }
            else -> throw IllegalArgumentException("Missing cell")
        }
    }

    /**
     * The health records and health metrics holders take their click callback in the constructor,
     * so those callbacks are fixed at creation. The plain, icon and button holders get the
     * adapter's listener the same way, plus a DefaultPlainItemWrapper where needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        LOADING_ITEM -> LoadingIndicatorViewHolder(parent)
        ERROR_ITEM -> LoadingIndicatorViewHolder(parent)
        PLAIN_ITEM -> PlainItemViewHolder<StayOrganizedContentEmptyItem, StayOrganizedContentFragment.Action>(parent, listener, DefaultPlainItemWrapper())
        LARGE_EMPTY_ITEM -> IconViewHolder<StayOrganizedContentLargeEmptyItem, StayOrganizedContentFragment.Action>(parent, listener, DefaultPlainItemWrapper())
        BUTTON_ITEM -> ButtonViewHolder<StayOrganizedContentButtonItem, StayOrganizedContentFragment.Action>(parent, listener)
        MEDICATION_ITEM -> MedicationItemViewHolder.newInstance(parent)
        IMMUNIZATION_ITEM -> ImmunizationViewHolder.newInstance(parent)
        DOCUMENT_RECORD_ITEM -> PrescriptionOrderViewHolder.newInstance(parent)
        HEALTH_RECORDS_ITEM -> BasicItemViewHolder(parent, object : ItemClickListener<FHIRCBResource> {
            override fun bindData(view: View, data: FHIRCBResource) {
                getListener().onItemClick(view, data, StayOrganizedContentFragment.Action.HEALTH_RECORDS_ITEM_CLICKED)
            }

        })
        HEALTH_METRICS_ITEM -> ObservationItemViewHolder(parent,
            object : ItemClickListener<FHIRCBObservationItemWrapper> {
                override fun bindData(view: View, data: FHIRCBObservationItemWrapper) {
                    getListener().onItemClick(view, data, StayOrganizedContentFragment.Action.HEALTH_METRICS_ITEM_CLICKED)
                }
            }
        )
        else -> throw IllegalArgumentException("Missing cell")
    }

    /**
     * Exposes the constructor listener, which the anonymous callbacks above read through this
     * method.
     */
    fun getListener() = listener
}
