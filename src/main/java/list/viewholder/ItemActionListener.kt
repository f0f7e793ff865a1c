/*
 * Callback for a row click, giving the clicked view, the item and the chosen action.
 */
package list.viewholder

import android.view.View

interface ItemActionListener<in ITEM, ACTION> {
    fun onItemClick(view: View, item: ITEM, action: ACTION): Boolean
}
