/*
 * Binds one past observation to a value row showing its date, value and source. A flag is enabled
 * only for entries the user typed in. The row is tagged with its item, and the single click
 * listener set up at construction reads that tag back. Only user-entered rows stay clickable, so
 * other rows never reach the click listener.
 */
package com.dranonor.android.module.medical.healthmetrics.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setEnabledWhen
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.effectiveDateLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.sourceLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.valueText
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.isUserEntered
import com.dranonor.android.network.providers.AppSettingsProvider
import app.ui.binding.ValueRowBinding
import list.viewholder.ItemBinder
import list.viewholder.ItemClickListener
import javax.inject.Inject

class ObservationHistoryViewHolder(
    parent: ViewGroup,
    private val itemClickListener: ItemClickListener<FHIRCBObservationItemWrapper>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(ResourceIds.valueRow, parent, false)
), ItemBinder<FHIRCBObservationItemWrapper> {

    /**
     * The row layout is inflated in the constructor call, so the binding always wraps a freshly
     * inflated view.
     */
    private val binding: ValueRowBinding = ValueRowBinding.bind(itemView)

    @Inject
    lateinit var settingsProvider: AppSettingsProvider

    init {
        // Injection has to finish before bind runs, because valueText reads settingsProvider.
        DranonorApplication.from(binding.root.context)
            .component
            .injectViewHolder(this)

        // The clicked item is carried in the view's tag
        binding.root.setOnClickListener { view ->
            itemClickListener.bindData(view, view.tag as FHIRCBObservationItemWrapper)
        }
    }

    /**
     * A null record leaves all three texts null, disables the flag and makes the row not
     * clickable.
     */
    override fun bind(observationWrapper: FHIRCBObservationItemWrapper) {
        val observation = observationWrapper.record

        binding.root.tag = observationWrapper

        val context = binding.root.context
        binding.cbDate.text = observation?.effectiveDateLabel(context)
        binding.cbValue.text = observation?.valueText(context, settingsProvider)
        binding.cbSource.text = observation?.sourceLabel(context)
        binding.cbEditable.setEnabledWhen {
            observation?.isUserEntered ?: false
        }

        // This runs after the listener was set in init. In Android, setOnClickListener makes a
        // view clickable, so this line is what turns clicks off for rows the user did not enter.
        binding.root.isClickable = observation?.isUserEntered ?: false
    }
}
