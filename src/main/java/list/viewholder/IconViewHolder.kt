/*
 * A plain-item row that uses the icon layout and loads the wrapper's image URL into the icon with
 * Picasso, leaving all other binding to ActionItemHolder.
 */
package list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.dranonor.android.ResourceIds
import com.squareup.picasso.Picasso
import app.util2.resizeWidth

class IconViewHolder<T, ACTION>(
    parent: ViewGroup,
    listener: ItemActionListener<T, ACTION>,
    private val itemWrapper: PlainItemWrapper<T, ACTION>,
) : ActionItemHolder<T, ACTION>(
    LayoutInflater.from(parent.context).inflate(ResourceIds.iconItemLayout, parent, false),
    listener,
    itemWrapper,
) {
    override fun loadIcon(icon: ImageView, item: T) {
        Picasso.with(icon.context)
            .load(itemWrapper.imageUrl(item))
            .resizeWidth(icon.layoutParams.width)
            .into(icon)
    }
}
