/*
 * Binds a generic item into a user card row. Every shown value and action is read from an
 * ItemWrapper, so one holder serves many item types. Taps on the row and on the secondary action
 * button go to the ItemActionListener, and taps on the tooltip icon go to an optional callback.
 * The alt-list feature flag changes which badge data is used, turns on tooltip binding and hides
 * the image. Several steps in bind also clear what a previous item set, because RecyclerView
 * reuses holders.
 */
package list.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.UserCardBinding
import com.dranonor.android.FeatureFlags
import com.dranonor.android.ResourceIds
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setVisibleIf
import com.squareup.picasso.Picasso

class ItemViewHolder<T, ACTION>(
    view: View,
    val listener: ItemActionListener<T, ACTION>,
    private val itemWrapper: ItemWrapper<T, ACTION>,
    private val showCaption: Boolean = false,
    private val toolTipAction: (() -> Unit)? = null,
) : RecyclerView.ViewHolder(view), ItemBinder<T> {

    private val binding = UserCardBinding.bind(itemView)

    /**
     * Inflates the user card layout into parent without attaching it, for callers that do not
     * supply their own view.
     */
    constructor(
        parent: ViewGroup,
        listener: ItemActionListener<T, ACTION>,
        itemWrapper: ItemWrapper<T, ACTION>,
        showCaption: Boolean = false,
        toolTipAction: (() -> Unit)? = null,
    ) : this(
        LayoutInflater.from(parent.context).inflate(ResourceIds.userCardLayout, parent, false),
        listener,
        itemWrapper,
        showCaption,
        toolTipAction,
    )

    override fun bind(item: T) = with(binding) {
        val ctx = root.context

        // The user name is shown only when the holder was built with showCaption set to true.
        cbUserName.setVisibleIf({ showCaption }) {
            cbUserName.text = itemWrapper.userName(ctx, item)
        }

        cbTitle.setTextOrHide(itemWrapper.title(ctx, item))
        cbSubtitle.setTextOrHide(itemWrapper.subtitle(ctx, item))

        // With no primary action the listener is cleared, so a recycled view does not keep the
        // previous item's click listener.
        itemWrapper.primaryAction(ctx, item)?.let {
            root.setOnClickListener { v ->
                listener.onItemClick(v, item, it)
            }
        } ?: root.setOnClickListener(null)

        itemWrapper.bindBadge(ctx, item, cbBadge)

        // Tooltip visibility is set only under the alt-list flag. With the flag off, the tooltip
        // keeps whatever state the layout or an earlier bind left.
        if (FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList) {
            itemWrapper.bindTooltip(item, cbBadgeTooltip)
        }

        // This listener is set on every bind. With a null toolTipAction a tap does nothing.
        cbBadgeTooltip.setOnClickListener { toolTipAction?.invoke() }

        val actionText = itemWrapper.actionText(ctx, item)
        // The button shows only when the text is non-empty and the secondary action is non-null.
        // For example, text "Edit" with a null action leaves it hidden.
        cbAction.setVisibleIf({ !actionText.isNullOrEmpty() && itemWrapper.secondaryAction(ctx, item) != null }) {
            cbAction.text = actionText
            cbAction.setOnClickListener {
                // The action is read again at click time, and the item comes from root.tag, which
                // is set at the end of bind. The click therefore targets the item last bound.
                itemWrapper.secondaryAction(ctx, item)?.also { action -> listener.onItemClick(it, root.tag as T, action) }
            }
        }

        // With a null icon the previous drawable is cleared on a recycled view.
        itemWrapper.iconResId(item)?.let {
            cbAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, it, 0)
        } ?: cbAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        // The image shows only for a non-empty URL with the alt-list flag off. Otherwise any
        // pending Picasso request is cancelled, so a late result cannot fill a reused view.
        val imageUrl = itemWrapper.imageUrl(item)?.takeIf {
            it.isNotEmpty() && !FeatureFlags.FlagValues.settingsPharmacyConnectionsAltList
        }
        if (imageUrl != null) {
            cbImage.visibility = View.VISIBLE
            Picasso.with(ctx).load(imageUrl).noFade().into(cbImage)
        } else {
            Picasso.with(ctx).cancelRequest(cbImage)
            cbImage.visibility = View.GONE
        }
        root.tag = item
    }
}
