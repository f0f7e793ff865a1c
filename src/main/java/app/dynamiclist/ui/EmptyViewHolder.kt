/*
 * A fallback holder backed by a bare View with no content, and binding any item does nothing.
 */
package app.dynamiclist.ui

import android.view.View
import android.view.ViewGroup

class EmptyViewHolder(parent: ViewGroup)
    : DynamicItemViewHolder<Any>(View(parent.context)) {
    override fun bindItem(item: Any) {

    }
}
