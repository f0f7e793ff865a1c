package holder

import android.view.View
import com.airbnb.epoxy.EpoxyHolder

/**
 * Epoxy holder that keeps its item view; subclasses look up their views in [bind].
 */
abstract class BaseItemHolder : EpoxyHolder() {

    lateinit var itemView: View

    final override fun bindView(itemView: View) {
        this.itemView = itemView
        bind(itemView)
    }

    open fun bind(itemView: View) {}

    fun setOnItemClickListener(listener: (View) -> Unit) {
        itemView.setOnClickListener(listener)
    }
}
