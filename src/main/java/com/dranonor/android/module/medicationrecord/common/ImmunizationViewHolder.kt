/*
 * Fills a shared medication-record row with one immunization: the vaccine name, the first
 * protocol's description and dose count, the date, a fixed icon and a badge. bind always binds the
 * row as clickable, while bindItem lets callers choose. Tapping a clickable row submits the
 * immunization. Each text field is passed to setVisibleIf with a null check and a block that sets
 * its text.
 */
package com.dranonor.android.module.medicationrecord.common

import android.content.Context
import android.view.View
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.ColorIds
import com.dranonor.android.DrawableIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.medicationrecord.list.MedicationRecordBaseViewHolder
import com.dranonor.android.network.model.medical.fhir.dstu3.generated.FHIRImmunization
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.submitImmunization
import app.common.formatDate
import app.ui.binding.ListItemBinding2
import app.util2.formatString

internal class ImmunizationViewHolder(
    view: View
) : MedicationRecordBaseViewHolder<ImmunizationItem>(view) {

    private var binding = ListItemBinding2.bind(itemView)

    private fun bindAction(context: Context, immunization: FHIRImmunization) {
        // Both values come from the first protocol only. For example, doseSequence 2 and
        // seriesDoses 3 are formatted into immunizationDoseCount. If either is null, the condition
        // is false.
        val sequence = immunization.vaccinationProtocol?.firstOrNull()?.doseSequence
        val seriesDoses = immunization.vaccinationProtocol?.firstOrNull()?.seriesDoses
        binding.cbActionCaption.setVisibleIf({ sequence != null && seriesDoses != null }) {
            it.text = context.formatString(
                StringResources.immunizationDoseCount, sequence, seriesDoses
            )
        }
    }

    private fun bindBadge() {
        val badge = binding.cbBadge
        badge.visibility = View.VISIBLE
        // Takes two color resources and a string resource, so every immunization row gets the same
        // badge.
        badge.setColorsRes(
            ColorIds.immunizationBadgeBackground,
            ColorIds.immunizationBadgeBorder,
            StringResources.immunizationBadgeText)
    }

    override fun bind(item: ImmunizationItem) {
        bindItem(item, true)
    }

    /**
     * The caption condition is true only when the immunization has a date. The block then formats
     * its inner date field with the context.
     */
    private fun bindCaption(context: Context, immunization: FHIRImmunization) {
        val date = immunization.date
        binding.cbCaption.setVisibleIf({ date != null }) {
            if (date != null) {
                it.text = context.formatString(
                    StringResources.immunizationDate,
                    date.date.formatDate(context)
                )
            }
        }
    }

    private fun bindClick(immunizationItem: ImmunizationItem, clickable: Boolean) {
        // Clickable and focusable follow the flag together, and a listener is attached only when
        // the flag is true.
        itemView.isClickable = clickable
        itemView.isFocusable = clickable
        if (clickable) {
            itemView.setOnClickListener { view ->
                onItemClick(immunizationItem, view)
            }
        }
    }

    private fun onItemClick(immunizationItem: ImmunizationItem, view: View) {
        val context = view.context
        // Submission is handed to the submitImmunization extension with the tapped view's context
        // and a fixed string argument.
        immunizationItem.submitImmunization(context, "pharmacy")
    }

    private fun bindIcon() {
        val icon = binding.cbIcon
        icon.setImageResource(DrawableIds.immunizationIcon)
    }

    private fun bindSubtitle(immunization: FHIRImmunization) {
        val details = immunization.vaccinationProtocol?.firstOrNull()?.fhirDescription
        binding.cbSubtitle.setVisibleIf({ details != null }) {
            it.text = details
        }
    }

    private fun bindTitle(immunization: FHIRImmunization) {
        val text = immunization.vaccineCode.text
        binding.cbTitle.setVisibleIf({ text != null }) {
            it.text = text
        }
    }

    /**
     * Binds the title and subtitle, icon and badge, caption and action caption, then the click
     * state, before hiding the action view.
     */
    fun bindItem(immunizationItem: ImmunizationItem, clickable: Boolean) {
        val context = itemView.context
        val immunization = immunizationItem.immunization
        bindTitle(immunization)
        bindSubtitle(immunization)
        bindIcon()
        bindBadge()
        bindCaption(context, immunization)
        bindAction(context, immunization)
        bindClick(immunizationItem, clickable)
        // Runs on every bind, so the action view stays hidden while only the action caption can be
        // shown.
        binding.cbAction.visibility = View.GONE
    }

    companion object {
        /**
         * Inflates medicationRecordRow with attachToRoot false, because the RecyclerView attaches
         * the row itself.
         */
        fun newInstance(parent: ViewGroup) =
            ImmunizationViewHolder(LayoutInflater.from(parent.context).inflate(ResourceIds.medicationRecordRow, parent, false))
    }
}
