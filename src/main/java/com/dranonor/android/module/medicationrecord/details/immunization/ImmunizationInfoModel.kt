/*
 * Builds an Epoxy model group for an immunization's information section: the section title layout
 * holds detail rows built once, in the constructor, from the item. The date row always appears,
 * with a dash when formatDate gives null. The dose, Rx number and notes rows appear only when the
 * item holds them. bind fills the header after the group binds its rows, and a null title clears
 * the header text.
 */
package com.dranonor.android.module.medicationrecord.details.immunization

import android.content.Context
import androidx.annotation.StringRes
import app.common.formatDate
import app.util2.formatString
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.app.ui.binding.SectionTitleBinding
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import com.dranonor.android.network.model.medicationrecord.currentDose
import com.dranonor.android.network.model.medicationrecord.date
import com.dranonor.android.network.model.medicationrecord.notes
import com.dranonor.android.network.model.medicationrecord.rxNumber
import ui.epoxy.models.BasicDetailEpoxyModel

/**
 * The information section of an immunization's details: an optional title above the rows of its
 * date, dose, Rx number and notes, each shown when the immunization holds it.
 */
class ImmunizationInfoModel(
    @StringRes private val sectionTitle: Int?,
    item: ImmunizationItem,
    context: Context
) : EpoxyModelGroup(ResourceIds.sectionTitleLayout, rows(item, context)) {

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        // The header is set on every bind, so a recycled view never keeps another section's title;
        // a null sectionTitle sets the text to null.
        SectionTitleBinding.bind(holder.rootView).cbHeader.text =
            sectionTitle?.let { holder.rootView.context.getString(it) }
    }

    private companion object {
        /**
         * listOfNotNull drops the rows whose value is null, and each row has a fixed id that is
         * unique within the group. For example, an item with a date and notes but no dose or Rx
         * number gives two rows: date, then notes. The dose row pairs the current dose with the
         * first protocol's series doses, or a dash when there are none.
         */
        fun rows(item: ImmunizationItem, context: Context): List<EpoxyModel<*>> = listOfNotNull(
            BasicDetailEpoxyModel().apply { id("date") }.setValue(
                context.formatString(StringResources.immunizationDate, item.date.formatDate(context) ?: "-")
            ),
            item.currentDose?.let { dose ->
                BasicDetailEpoxyModel().apply { id("dose") }.setValue(
                    context.formatString(StringResources.immunizationDoseCount, dose, item.immunization.vaccinationProtocol?.firstOrNull()?.seriesDoses ?: "-")
                )
            },
            item.rxNumber?.let { BasicDetailEpoxyModel().apply { id("rx-number") }.setHint(StringResources.prescription_number).setValue(it) },
            item.notes?.let { BasicDetailEpoxyModel().apply { id("notes") }.setValue(it) }
        )
    }
}
