/*
 * Groups a header with one row per day of a single hours list, rendered inside the groupStoreHours
 * layout.
 */
package com.dranonor.android.module.storelocator.details.hours

import android.widget.TextView
import com.airbnb.epoxy.EpoxyModelGroup
import com.airbnb.epoxy.ModelGroupHolder
import com.dranonor.android.LayoutRes
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.store.StoreHours

class StoreHoursGroupModel(
    private val headerRes: Int,
    storeHoursList: List<StoreHours>,
    private val timezone : String?
) :
    EpoxyModelGroup(
        LayoutRes.groupStoreHours,
        buildRowModels(storeHoursList, timezone)
    ) {

    override fun bind(holder: ModelGroupHolder) {
        super.bind(holder)
        val view = holder.rootView
        // Set after super.bind, which binds the child rows; headerRes is a string resource id.
        view.findViewById<TextView>(ViewIds.storeHoursGroupHeader).text = view.context.getString(headerRes)
    }

    companion object {

        /**
         * Lives in the companion because the rows must already exist when they are passed to the
         * EpoxyModelGroup constructor, before the instance exists.
         */
        private fun buildRowModels(
            storeHoursList: List<StoreHours>,
            timezone: String?
        ): List<StoreHoursRowModel> {
            // Each row's id is its position in the list, so ids start again at 0 in every group.
            return storeHoursList.mapIndexed { index, storeHours ->
                StoreHoursRowModel()
                    .id(index)
                    .timezone(timezone)
                    .storeHours(storeHours)
            }.toMutableList()
        }

    }
}
