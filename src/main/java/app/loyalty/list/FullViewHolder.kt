package app.loyalty.list

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Epoxy holder whose whole item view is its content: it keeps the view and its context, and
 * subclasses look up their child views in [bindItemView].
 */
abstract class FullViewHolder : EpoxyHolder() {

    lateinit var fullView: View

    val view: View get() = fullView

    val context: Context get() = fullView.context

    final override fun bindView(itemView: View) {
        fullView = itemView
        bindItemView(itemView)
    }

    open fun bindItemView(itemView: View) {}
}
