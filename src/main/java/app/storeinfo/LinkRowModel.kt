/*
 * Shows a single line of text that becomes tappable only when a click handler is supplied. bind
 * always sets the plain value first. If a listener is present, it then hands the text to
 * setClickableText together with an UnderlinelessClickableSpan that forwards clicks to that
 * listener.
 */
package app.storeinfo

import android.view.View
import android.widget.TextView
import app.loyalty.list.FullViewHolder
import app.ui.UnderlinelessClickableSpan
import app.util2.setClickableText
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds

@EpoxyModelClass
internal abstract class LinkRowModel : EpoxyModelWithHolder<LinkRowModel.LinkRowHolder>() {

    @EpoxyAttribute lateinit var value: String
    @EpoxyAttribute var onClickListener: ((View) -> Unit)? = null

    override fun bind(holder: LinkRowHolder) {
        super.bind(holder)

        holder.textView.text = value

        // With a null listener the row stays plain, non-clickable text.
        onClickListener?.also { onClickListener ->
            value.also {
                // The value is passed for both text arguments, and the span's click is routed to
                // the model's listener with the clicked view.
                setClickableText(holder.textView, it, it, object : UnderlinelessClickableSpan() {
                    override fun onClick(widget: View) {
                        onClickListener(widget)
                    }
                })
            }
        }
    }

    override fun getDefaultLayout(): Int = ResourceIds.storeLinkRow

    internal class LinkRowHolder : FullViewHolder() {

        lateinit var textView: TextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)

            textView = itemView.findViewById(ViewIds.textView)
        }
    }
}
