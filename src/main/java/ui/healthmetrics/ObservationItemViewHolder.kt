/*
 * Builds a list row for one observation: title, formatted value, icon, source, date and an
 * optional divider. `init` injects the settings provider, which the value formatting in `bind`
 * needs. Each `bind` call takes its data from the wrapper's `record`. The wrapper is kept on the
 * row's tag for the click listener.
 */
package ui.healthmetrics

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.DataRowBinding
import com.dranonor.android.DranonorApplication
import com.dranonor.android.LayoutRes
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.module.medical.healthmetrics.list.InitialsBadgeDrawable
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.codeDisplayLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.effectiveDateLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.observationCode
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.sourceLabel
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.valueText
import com.dranonor.android.network.providers.AppSettingsProvider
import list.viewholder.ItemClickListener
import java.util.Locale
import javax.inject.Inject

class ObservationItemViewHolder(
    parent: ViewGroup,
    private val listener: ItemClickListener<FHIRCBObservationItemWrapper>
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(LayoutRes.item_data_row, parent, false)
) {
    private val binding: DataRowBinding = DataRowBinding.bind(itemView)

    init {
        // Fills `settingsProvider`; if this did not run, `bind` would throw
        // `UninitializedPropertyAccessException` when formatting the value.
        DranonorApplication.from(itemView.context).component.injectViewHolder(this)
    }

    @Inject
    lateinit var settingsProvider: AppSettingsProvider

    fun bind(observationItemWrapper: FHIRCBObservationItemWrapper, hideInternalDivider: Boolean) {
        // When the record is null, no view is touched, so a recycled holder keeps the previous
        // item's text, tag and click listener.
        val observation = observationItemWrapper.record ?: return

        with(binding) {
            val context = root.context

            root.tag = observationItemWrapper

            val title = observation.codeDisplayLabel
            cbTitle.text = title

            cbValue.text = observation.valueText(context, settingsProvider)

            // Falls back to an initials badge when no drawable exists for the observation code
            val resources = context.resources
            // `Locale.ROOT` keeps the name the same on every device locale. A code "abc" gives
            // "cb_healthmetrics_abc", and a null code gives "cb_healthmetrics_null".
            val icoIdName = String.format(Locale.ROOT, "cb_healthmetrics_%s", observation.observationCode)
            val icoId =
                resources.getIdentifier(icoIdName, "drawable", context.packageName)

            // `getIdentifier` returns 0 when no drawable with that name exists in the app package.
            if (icoId == 0) {
                cbIcon.setImageDrawable(InitialsBadgeDrawable(context, title))
            } else {
                cbIcon.setImageResource(icoId)
            }

            cbSource.text = observation.sourceLabel(context)

            cbDate.text = observation.effectiveDateLabel(context)

            // The divider is shown unless `hideInternalDivider` is set. `View.INVISIBLE` is passed
            // as the hidden state, so the divider keeps its space and the row height stays the
            // same.
            cbSeparator.setVisibleIf({ !hideInternalDivider }, View.INVISIBLE)

            // The tag is read at click time, so the listener gets the wrapper stored by the latest
            // `bind` that had a record.
            root.setOnClickListener { listener.bindData(it, it.tag as FHIRCBObservationItemWrapper) }
        }
    }

    companion object
}
