/*
 * Adapts a generic PlainItem to an Epoxy row by handing it to an ActionItemHolder kept inside the
 * Epoxy holder. That view holder is built once when the view is created. Each bind pushes the
 * current item and click listener into it, and unbind clears the listener again.
 */
package ui.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.epoxy.BaseEpoxyHolder
import list.viewholder.DefaultPlainItemWrapper
import list.viewholder.ActionItemHolder
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem

/**
 * Wraps an ActionItemHolder so plain help items can be shown as Epoxy rows.
 */
abstract class HelpItemModel<ACTION> : EpoxyModelWithHolder<HelpItemModel.HelpItemHolder<ACTION>>() {

    /**
     * Because this is lateinit, bind throws UninitializedPropertyAccessException if no item was
     * set; Java callers see the setter as assignHelpItem.
     */
    @EpoxyAttribute
    @set:JvmName("assignHelpItem")
    lateinit var helpItem: PlainItem<ACTION>

    @EpoxyAttribute
    var clickListener: ItemActionListener<PlainItem<ACTION>, ACTION>? = null

    override fun bind(holder: HelpItemHolder<ACTION>) {
        super.bind(holder)

        holder.viewHolder.bind(helpItem)
        holder.viewHolder.setListener(clickListener)
    }

    override fun unbind(holder: HelpItemHolder<ACTION>) {
        super.unbind(holder)
        // Dropping the listener stops a recycled view from calling back into the model it was
        // unbound from.
        holder.viewHolder.setListener(null)
    }

    override fun getDefaultLayout() = ResourceIds.helpItemLayout

    class HelpItemHolder<ACTION> : BaseEpoxyHolder() {
        lateinit var viewHolder: ActionItemHolder<PlainItem<ACTION>, ACTION>

        /**
         * The ActionItemHolder is built once per view, then reused for every bind.
         */
        override fun bindView(itemView: View) {
            super.bindView(itemView)

            viewHolder = ActionItemHolder(itemView, itemWrapper = DefaultPlainItemWrapper())
        }
    }

}
