/*
 * Builds a list row that shows only the code label from an observation wrapper's metadata. Tapping
 * the row passes that same wrapper and the clicked view to the item listener.
 */
package ui.healthmetrics

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding2
import com.dranonor.android.LayoutRes
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.FHIRCBObservationItemWrapper
import com.dranonor.android.network.model.medical.fhir.dstu3.extensions.codeDisplayLabel
import list.viewholder.ItemBinder
import list.viewholder.ItemClickListener

class EmptyViewHolder(
    parent: ViewGroup,
    private val listener: ItemClickListener<FHIRCBObservationItemWrapper>,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(LayoutRes.item_title, parent, false),
), ItemBinder<FHIRCBObservationItemWrapper> {
    private val binding: TitleBinding2 = TitleBinding2.bind(itemView)

    override fun bind(item: FHIRCBObservationItemWrapper) {
        with(binding) {
            // Storing the item on the tag lets the listener read whatever item is bound at click
            // time. The cast in the listener depends on `bind` having run at least once.
            root.tag = item
            // The label comes from `metadata`, not from `record`, so this row does not read the
            // record at all.
            cbTitle.text = item.metadata.codeDisplayLabel
            root.setOnClickListener { listener.bindData(it, it.tag as FHIRCBObservationItemWrapper) }
        }
    }
}
