/*
 * Callback handing a view together with the data bound to it.
 */
package list.viewholder

import android.view.View

interface ItemClickListener<T> {
    fun bindData(view: View, data: T)
}
