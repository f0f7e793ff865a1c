/*
 * A RecyclerView holder that fills the title, subtitle, action text, icon and optional badge of a
 * row from a PlainItemWrapper. Each bind reads every value through the wrapper. Clicking the
 * action text sends the wrapper's primary action to the current listener. The listener can be
 * swapped later with setListener.
 */
package list.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.dranonor.android.ColorIds
import com.dranonor.android.ViewIds
import com.dranonor.android.core.utils.general.getColorCompat
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setVisibleIf
import com.dranonor.android.utils.ui.DranonorBadgeView
import com.squareup.picasso.Picasso

open class ActionItemHolder<T, ACTION>(
    view: View,
    private var listener: ItemActionListener<in T, ACTION>? = null,
    private val itemWrapper: PlainItemWrapper<T, ACTION>
) :
    RecyclerView.ViewHolder(view),
    ItemBinder<T> {

    private val titleView: TextView = itemView.findViewById(ViewIds.action_item_title)
    private val subtitleView: TextView = itemView.findViewById(ViewIds.action_item_subtitle)
    private val actionView: TextView = itemView.findViewById(ViewIds.action_item_action)
    private val iconView: ImageView = itemView.findViewById(ViewIds.action_item_icon)
    /**
     * Nullable because findViewById returns null when the layout has no badge view. Every badge
     * step is then skipped.
     */
    private val badgeView: DranonorBadgeView? = itemView.findViewById(ViewIds.action_item_badge)

    override fun bind(data: T) {
        val context = itemView.context
        titleView.setTextOrHide(itemWrapper.title(context, data))
        subtitleView.setTextOrHide(itemWrapper.subtitle(context, data))
        // Subtitles of rows with a tooltip take the link color. Others are reset to the default,
        // which matters for recycled holders.
        if (itemWrapper.hasTooltip(data)) {
            subtitleView.setTextColor(subtitleView.context.getColorCompat(ColorIds.text_link))
        } else {
            subtitleView.setTextColor(subtitleView.context.getColorCompat(ColorIds.text_default))
        }
        actionView.setTextOrHide(itemWrapper.actionText(context, data))
        // The click listener is replaced on each bind, so it always captures the current data.
        actionView.setOnClickListener { onActionClick(data, it) }
        if (!itemWrapper.imageUrl(data).isNullOrEmpty()) {
            iconView.visibility = View.VISIBLE
            loadIcon(iconView, data)
        } else {
            iconView.setImageResourceOrGone(itemWrapper.badgeCount(data))
        }
        // A null resource id clears the end drawable left over from an earlier bind.
        val iconResId = itemWrapper.iconResId(data)
        val iconDrawable = if (iconResId != null) ContextCompat.getDrawable(context, iconResId) else null
        actionView.setCompoundDrawablesWithIntrinsicBounds(null, null, iconDrawable, null)

        val badgeInfo = itemWrapper.badgeInfo(data)
        badgeView?.setVisibleIf({ badgeInfo != null }) {
            itemWrapper.badgeInfo(data)?.let { info ->
                it.set(info)
            }
        }
    }

    /**
     * Open so subclasses can load the image their own way. The default uses Picasso with the
     * wrapper's url.
     */
    protected open fun loadIcon(iconView: ImageView, data: T) {

        Picasso.with(iconView.context)
            .load(itemWrapper.imageUrl(data))
            .into(iconView)
    }

    fun setListener(listener: ItemActionListener<in T, ACTION>?) {
        this.listener = listener
    }

    /**
     * Nothing is sent when the wrapper has no primary action. The Boolean that onItemClick returns
     * is not used.
     */
    private fun onActionClick(data: T, view: View) {
        itemWrapper.primaryAction(data)?.also {
            listener?.onItemClick(view, data, it)
        }
    }
}
