package list.group

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.ResourceIds

/**
 * A vertical group of rows (the `list` layout) built from its items, with optional dividers
 * between the rows.
 */
open class ItemListBuilder : EpoxyModelGroup(ResourceIds.list) {

    private var divider = false

    fun items(items: List<EpoxyModel<*>>) = apply { items.forEach { addModel(it) } }

    fun enableDivider(enable: Boolean) = apply { divider = enable }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        (holder.rootView as? LinearLayout)?.apply {
            dividerDrawable = ContextCompat.getDrawable(context, android.R.drawable.divider_horizontal_bright)
            showDividers = if (divider) LinearLayout.SHOW_DIVIDER_MIDDLE else LinearLayout.SHOW_DIVIDER_NONE
        }
    }
}
