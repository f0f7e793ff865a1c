/*
 * Epoxy model for one store search result row. The holder looks up the two text views once in its
 * bind(itemView). Each model bind then fills those views from the annotated attributes. The
 * secondary text goes through setTextOrHide, and a tap on the item is forwarded to the optional
 * onClickListener.
 */
package com.dranonor.android.module.storelocator.search

import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import holder.BaseItemHolder

@EpoxyModelClass
abstract class SearchResultModel : EpoxyModelWithHolder<SearchResultModel.SearchResultHolder>() {
    /**
     * This must be assigned before bind runs, because reading an unset lateinit property throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute
    lateinit var mainText: CharSequence
    @EpoxyAttribute
    var secondaryText: String? = null
    @EpoxyAttribute
    var onClickListener: (() -> Unit)? = null

    class SearchResultHolder : BaseItemHolder() {
        lateinit var mainTextView: TextView
        lateinit var secondaryTextView: TextView

        override fun bind(itemView: View) {
            super.bind(itemView)
            mainTextView = itemView.findViewById(ViewIds.searchResultMainText)
            secondaryTextView = itemView.findViewById(ViewIds.searchResultSecondaryText)
        }
    }

    private fun handleClick(view: View) {
        // The clicked view is ignored. A null listener makes the click do nothing.
        onClickListener?.invoke()
    }

    override fun bind(holder: SearchResultHolder) {
        super.bind(holder)
        holder.mainTextView.text = mainText
        holder.secondaryTextView.setTextOrHide(secondaryText)
        holder.setOnItemClickListener {
            handleClick(it)
        }
    }

    override fun getDefaultLayout(): Int = ResourceIds.itemStoreSearchResult
}
