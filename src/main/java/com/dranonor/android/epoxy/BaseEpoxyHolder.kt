package com.dranonor.android.epoxy

import android.content.Context
import android.view.View
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyHolder

/**
 * Epoxy holder that keeps its item view and binds the holder's ButterKnife fields to it;
 * subclasses look up their own views in [bindView] after calling super.
 */
abstract class BaseEpoxyHolder : EpoxyHolder() {

    lateinit var view: View

    val context: Context get() = view.context

    override fun bindView(itemView: View) {
        view = itemView
        ButterKnife.bind(this, itemView)
    }
}
