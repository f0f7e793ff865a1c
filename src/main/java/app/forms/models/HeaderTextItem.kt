/*
 * Epoxy model that shows a header line and a body text, passing each value through setTextOrHide
 * on bind.
 */
package app.forms.models

import android.view.View
import android.view.ViewStub
import android.widget.TextView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.epoxy.BaseEpoxyHolder

@EpoxyModelClass
abstract class HeaderTextItem : EpoxyModelWithHolder<HeaderTextItem.HeaderTextHolder>() {

    @EpoxyAttribute
    protected var header: String? = null
    @EpoxyAttribute
    protected var text: String? = null

    override fun bind(holder: HeaderTextHolder) {
        super.bind(holder)
        holder.header.setTextOrHide(header)
        holder.text.setTextOrHide(text)
    }

    override fun getDefaultLayout(): Int {
        return ResourceIds.item_header_text
    }

    class HeaderTextHolder : BaseEpoxyHolder() {
        lateinit var header: TextView
        lateinit var text: TextView

        override fun bindView(itemView: View) {
            super.bindView(itemView)
            header = itemView.findViewById(ViewIds.header_text_header)
            // The body TextView is not in the item layout itself; it is produced by inflating a
            // ViewStub with view_stub_text. This happens once per holder in bindView, because a
            // stub replaces itself on inflate and cannot be inflated again.
            text = itemView.findViewById<ViewStub>(ViewIds.header_text_stub).let {
                it.layoutResource = ResourceIds.view_stub_text
                it.inflate() as TextView
            }
        }
    }
}
