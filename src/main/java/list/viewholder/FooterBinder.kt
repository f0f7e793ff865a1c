/*
 * Row holder that inflates footer_item into the parent without attaching it, because RecyclerView
 * attaches it itself. It binds the layout through FooterBinding and shows the item's description
 * in cbFooter.
 */
package list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.result.Description
import app.ui.binding.FooterBinding
import com.dranonor.android.ResourceIds

open class FooterBinder<T : Description>(parent: ViewGroup)
    : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        ResourceIds.footer_item,
        parent,
        false
    )
),
    ItemBinder<T> {
    private val binding = FooterBinding.bind(itemView)

    override fun bind(item: T) {
        binding.cbFooter.text = item.getDescription()
    }

}
