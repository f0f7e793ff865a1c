package app.loyalty.list

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Epoxy holder that keeps the bound item view and its context for the models' bind code; each
 * subclass looks up its own views in [bindItemView].
 */
abstract class FullViewHolder : EpoxyHolder() {
    lateinit var itemView: View

    val context: Context
        get() = itemView.context

    override fun bindView(itemView: View) {
        this.itemView = itemView
        bindItemView(itemView)
    }

    open fun bindItemView(itemView: View) = Unit
}
