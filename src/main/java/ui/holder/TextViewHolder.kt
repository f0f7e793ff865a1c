/*
 * Wraps one text view for a RecyclerView row, preferring the child with ViewIds.text and falling
 * back to the item view itself when it is a TextView. If neither exists, the setters do nothing.
 */
package ui.holder

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ViewIds

open class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var textView: TextView? = itemView.findViewById(ViewIds.text)

    init {
        if (textView == null && itemView is TextView) {
            textView = itemView
        }
    }

    fun setTextRes(@StringRes resId: Int) {
        // A resource id of 0 clears the text rather than being looked up.
        if (resId != 0) {
            textView?.text = itemView.context.resources.getString(resId)
        } else {
            textView?.text = null
        }
    }

    fun setText(text: String?) {
        textView?.text = text
    }
}
