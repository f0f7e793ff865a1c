/*
 * Binds one tappable store action row: a label from a string resource, an icon from a drawable
 * resource and a click handler attached to the row's container. ActionRowHolder looks up the three
 * views once when the item view is attached, and bind then fills them from the model's attributes
 * on every bind. The optional selected flag is pushed onto both the label and the icon so that
 * state-based drawables and colours can react.
 */
package app.storeinfo

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.loyalty.list.FullViewHolder
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds

@EpoxyModelClass
internal abstract class ActionRowModel : EpoxyModelWithHolder<ActionRowModel.ActionRowHolder>() {

    /**
     * Must name a real string resource before bind; the default 0 is not a valid resource id.
     */
    @EpoxyAttribute @StringRes var labelRes: Int = 0
    @EpoxyAttribute @DrawableRes var iconRes: Int = 0
    /**
     * Must be assigned before bind, otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    @EpoxyAttribute lateinit var onClickListener: ((View) -> Unit)
    @EpoxyAttribute var isSelected: Boolean? = null

    override fun bind(holder: ActionRowHolder) {
        super.bind(holder)

        holder.label.text = holder.context.getString(labelRes)

        holder.icon.setImageDrawable(ContextCompat.getDrawable(holder.context, iconRes))

        holder.navigation.setOnClickListener(onClickListener)

        // Null skips this step, so the views keep whatever selected state they already had.
        isSelected?.also {
            holder.label.isSelected = it
            holder.icon.isSelected = it
        }
    }

    override fun getDefaultLayout(): Int = ResourceIds.storeActionRow

    internal class ActionRowHolder : FullViewHolder() {

        lateinit var navigation: LinearLayout
        lateinit var label: TextView
        lateinit var icon: ImageView

        override fun bindItemView(itemView: View) {
            super.bindItemView(itemView)

            navigation = itemView.findViewById(ViewIds.navigation)
            label = itemView.findViewById(ViewIds.label)
            icon = itemView.findViewById(ViewIds.icon)
        }
    }
}
