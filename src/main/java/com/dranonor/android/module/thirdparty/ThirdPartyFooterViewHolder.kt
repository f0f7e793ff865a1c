/*
 * Holds one footer row of the third-party list: the footer layout is inflated once in the
 * constructor, and each bind copies the item's text into the binding's cbFooter view.
 */
package com.dranonor.android.module.thirdparty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.R
import app.ui.binding.FooterBinding
import list.viewholder.ItemBinder

class ThirdPartyFooterViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_third_party_footer, parent, false)), ItemBinder<ThirdPartyFooterItem> {
    private val binding = FooterBinding.bind(itemView)
    override fun bind(item: ThirdPartyFooterItem) {
        binding.cbFooter.text = item.text
    }
}
