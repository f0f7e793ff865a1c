/*
 * Inflates the show-other row layout and binds a ShowOther item into it. Taps are passed on to the
 * health records listener with the item's type. bind stores the item in the root view's tag, and
 * the click handler reads it back from there. Because of this, a recycled row always reports the
 * item it was most recently bound to.
 */
package healthrecords.list.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.TitleBinding2
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.medical.healthrecords.list.HealthRecordsListener
import com.dranonor.android.module.medical.healthrecords.list.item.ShowOther
import list.viewholder.ItemBinder

class ShowOtherViewHolder(parent: ViewGroup, healthRecordsActionListener: HealthRecordsListener) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(ResourceIds.layoutShowOther, parent, false)), ItemBinder<ShowOther> {

    private val binding: TitleBinding2 = TitleBinding2.bind(itemView)

    private val listener = healthRecordsActionListener

    private fun onItemClick(v: View) {
        val item = v.tag as ShowOther
        listener.onShowOtherClick(item.type)
    }

    override fun bind(item: ShowOther) = with(binding) {
        root.tag = item
        cbTitle.setText(item.title)
        root.setOnClickListener { view -> onItemClick(view) }
    }
}
