/*
 * Adapts a mixed list of risk entries, a footer description and a survey chat item for a
 * RecyclerView, and also supplies section ids and a header holder through ItemAdapter. Each item's
 * runtime class picks its view type, onCreateViewHolder turns that type into a holder, and
 * onBindViewHolder casts the holder back according to the item's class. The two methods must
 * therefore agree for every item class. The list is kept as given and is not changed here.
 */
package com.dranonor.android.module.hra.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ResourceIds
import com.dranonor.android.module.hra.common.Action
import com.dranonor.android.network.model.risk.RiskData
import app.result.PrimaryDescription
import ui.holder.TextViewHolder
import list.viewholder.BadgeTextViewHolder
import list.viewholder.DefaultPlainItemWrapper
import list.viewholder.IconViewHolder
import list.viewholder.ItemActionListener
import divider.ItemAdapter
import com.dranonor.android.module.hra.HraChatItem
import hra.risk.RiskViewHolder

class RiskListAdapter(dataset: List<Any>, private val listener: ItemActionListener<Any, Action>) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ItemAdapter<TextViewHolder> {

    private val items: List<Any>

    /**
     * Section ids are negative constants chosen by the item's class: a HraChatItem gives -2, a
     * PrimaryDescription gives -3, and anything else, such as a RiskData, gives -1.
     */
    override fun getSectionId(position: Int): Int {
        return when {
            items[position] is HraChatItem -> LIST_ITEM_ICON_VIEW_TYPE
            items[position] is PrimaryDescription -> LIST_ITEM_TEXT_VIEW_TYPE
            else -> LIST_ITEM_DEFAULT_VIEW_TYPE
        }
    }

    /**
     * The header holder from createSectionHolder is inflated with nothing bound to it.
     */
    override fun bindSectionHolder(holder: TextViewHolder, position: Int) {}

    init {
        this.items = dataset
    }

    override fun getItemCount(): Int {
        return items.size
    }

    // View types are keyed by the item's class
    override fun getItemViewType(position: Int): Int {
        return items[position].javaClass.hashCode()
    }

    override fun createSectionHolder(parent: ViewGroup): TextViewHolder {
        return TextViewHolder(LayoutInflater.from(parent.context)
            .inflate(ResourceIds.riskListHeader, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Items of any other class are left unbound. Each branch's cast holds only because
        // onCreateViewHolder built the matching holder for that item's class hash.
        when (item) {
            is RiskData -> {
                val vh = holder as RiskViewHolder
                vh.bind(item)
            }
            is HraChatItem -> {
                @Suppress("UNCHECKED_CAST")
                val vh = holder as IconViewHolder<HraChatItem, Action>
                vh.bind(item)
            }
            is PrimaryDescription -> {
                val vh = holder as BadgeTextViewHolder
                vh.bind(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any class hash not matched here, HraChatItem's included, gets the icon holder built
            // with the listener, so actions on the chat item reach the fragment.
            RiskData::class.java.hashCode() -> RiskViewHolder(parent)
            PrimaryDescription::class.java.hashCode() -> BadgeTextViewHolder(parent)
            else -> IconViewHolder<HraChatItem, Action>(parent, listener, DefaultPlainItemWrapper())
        }
    }

    companion object {
        private const val LIST_ITEM_ICON_VIEW_TYPE = -2
        private const val LIST_ITEM_TEXT_VIEW_TYPE = -3
        private const val LIST_ITEM_DEFAULT_VIEW_TYPE = -1
    }
}
