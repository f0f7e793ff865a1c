/*
 * A row view that inflates a list item binding into itself and fills it from a third-party view
 * model, loading the icon with Picasso and using the display name as text. The selection state is
 * shown through transparency.
 */
package com.dranonor.android.module.medicationrecord.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.dranonor.android.FeatureFlags
import com.squareup.picasso.Picasso

import app.ui.binding.ListItemBinding

import app.thirdparty.link.ThirdPartyViewModel

class ThirdPartyLinkItemView(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private var binding: ListItemBinding = ListItemBinding.inflate(LayoutInflater.from(context), this)
    
    fun bindItem(item: ThirdPartyViewModel){
        // An empty URL skips the icon load, leaving whatever image the icon view already holds.
        if (item.thirdParty.iconUrl.isNotEmpty()) {
            Picasso.with(context).load(item.thirdParty.iconUrl).noFade().into(binding.cbIcon)
        }
        // With both flags on, the icon and the divider are hidden, and nothing in this class makes
        // them visible again.
        if(FeatureFlags.FlagValues.reflexRxEnabled && FeatureFlags.FlagValues.manualPrescriptionEnabled){
            binding.cbIcon.visibility = View.GONE
            binding.cbDivider.visibility = View.GONE
        }

        binding.cbName.text = item.getDisplayName()
    }

    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        // Selected rows are fully opaque, while unselected ones are drawn at half transparency.
        alpha = if (selected) 1.0f else 0.5f
    }
}
