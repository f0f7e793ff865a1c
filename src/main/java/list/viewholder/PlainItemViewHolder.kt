package list.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import com.dranonor.android.ResourceIds

/**
 * Uses the plain item layout; all binding comes from ActionItemHolder.
 */
class PlainItemViewHolder<T, ACTION>(
    parent: ViewGroup,
    listener: ItemActionListener<T, ACTION>,
    itemWrapper: PlainItemWrapper<T, ACTION>,
) : ActionItemHolder<T, ACTION>(
    LayoutInflater.from(parent.context).inflate(ResourceIds.plainItemLayout, parent, false),
    listener,
    itemWrapper,
)
