/*
 * Epoxy model group that places one HelpHorizontalEpoxyModel, built from the given item and
 * listener, inside a section title layout and sets the header text on bind.
 */
package ui.epoxy.models

import androidx.annotation.StringRes
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.ResourceIds
import com.dranonor.android.app.ui.binding.SectionTitleBinding
import list.viewholder.ItemActionListener
import list.viewholder.PlainItem

class SectionTitleModel<ITEM : PlainItem<ACTION>, ACTION>(
    @StringRes private val sectionTitle: Int,
    item: ITEM,
    listener: ItemActionListener<PlainItem<ACTION>, ACTION>? = null,
) : EpoxyModelGroup(
    ResourceIds.sectionTitleLayout,
    HelpHorizontalEpoxyModel<ACTION>().setListener(listener).setHelpItem(item)
) {

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        // The binding is rebuilt from the root view on each bind, after super.bind has bound the
        // child.
        SectionTitleBinding.bind(holder.rootView).cbHeader.text =
            holder.rootView.context.getString(sectionTitle)
    }
}
