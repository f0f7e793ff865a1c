/*
 * An Epoxy model for a text row. The whole row view gets the click listener, and the body TextView
 * shows a string resource when textResId is set, otherwise the raw text.
 */
package app.ui

import android.view.View
import android.widget.TextView
import app.loyalty.list.FullViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds

@EpoxyModelClass
abstract class TextModel : EpoxyModelWithHolder<TextModel.TextHolder>() {
    protected var text: String? = null
    protected var textResId: Int? = null

    /**
     * This must be assigned before bind because it is lateinit; DoNotHash keeps the lambda out of
     * Epoxy's model diffing.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    lateinit var onClickListener: (View) -> Unit

    override fun bind(holder: TextHolder) {
        super.bind(holder)

        holder.fullView.setOnClickListener(onClickListener)

        val textValue =
            if (textResId != null) {
                holder.context.getString(textResId!!) ?: text
            } else {
                text
            }

        holder.body.text = textValue
    }

    override fun getDefaultLayout(): Int = ResourceIds.textItemLayout

    class TextHolder : FullViewHolder() {
        lateinit var body: TextView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)
            // body can only be used after bindItemView has run.
            body = itemView.findViewById(ViewIds.body)
        }
    }
}
