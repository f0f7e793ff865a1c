/*
 * Builds a group of plain link rows from a list of strings, with a literal header string. Each
 * string becomes one LinkRowModel_ with no click listener, so the rows show text only. bind writes
 * the header into the group's root view.
 */
package app.storeinfo

import android.widget.TextView
import com.airbnb.epoxy.ModelGroupHolder
import com.airbnb.epoxy.EpoxyModelGroup
import com.dranonor.android.ResourceIds
import com.dranonor.android.ViewIds

internal class StoreInfoListModel(private
                                 val header: String,
                                 storeInfo: List<String>) : EpoxyModelGroup(ResourceIds.storeInfoGroup, buildRows(storeInfo)) {

    companion object {
        private fun buildRows(storeInfo: List<String>): List<LinkRowModel_> {
            // Ids are list positions starting at 0, so the first string gets id 0.
            return storeInfo.mapIndexed { i, it ->
                LinkRowModel_()
                        .id(i.toLong())
                        .value(it)
            }.toMutableList()
        }
    }

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)

        holder.rootView.findViewById<TextView>(ViewIds.header).text = header
    }
}
