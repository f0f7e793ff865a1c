/*
 * Builds the Epoxy list for a store's hours screen: a store summary row, then one group for each
 * of the pharmacy, store and post-office hours the store has. Each group's days are rotated so
 * that today comes first before they are handed to StoreHoursGroupModel.
 */
package com.dranonor.android.module.storelocator.details.hours

import android.content.Context
import com.airbnb.epoxy.TypedEpoxyController
import app.util2.isToday
import com.dranonor.android.DimenIds
import com.dranonor.android.StringResources
import com.dranonor.android.module.storelocator.list.StoreListItemModel
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.store.StoreHours
import javax.inject.Inject

class StoreHoursController @Inject constructor(private val context: Context) : TypedEpoxyController<Store>() {

    /**
     * Rotates the list to start at the first entry whose day is today and keeps the cyclic order.
     * For Mon..Sun with today Wednesday (index 2), the result is Wed, Thu, Fri, Sat, Sun, Mon,
     * Tue. When no entry is today, and entries with a null day never are, the list is returned
     * unchanged.
     */
    private fun shiftListBasedOnCurrentDay(storeHours: List<StoreHours>) : List<StoreHours> {
        val indexCurrentDay = storeHours.indexOfFirst {
            val date = it.day
            date?.isToday() == true
        }
        if (indexCurrentDay < 0) {
            return storeHours
        }
        val newList = mutableListOf<StoreHours>()
        newList.addAll(storeHours.subList(indexCurrentDay, storeHours.size))
        newList.addAll(storeHours.subList(0, indexCurrentDay))
        return newList
    }

    override fun buildModels(store: Store?) {
        if (store == null) {
            return
        }

        // Ids count up from 1 in build order, and a section with no hours is skipped without using
        // an id. With no pharmacy hours, for example, the store hours group gets id 2 instead of
        // 3.
        var epoxyModelId = 1
        val photoSize = context.resources
            .getDimension(DimenIds.storePhotoSize)
            .toInt()

        StoreListItemModel()
            .id(epoxyModelId++)
            .storeInfo(store)
            .isSelectable(false)
            .addTo(this)

        store.pharmacyHours?.days?.let {
            StoreHoursGroupModel(
                headerRes = StringResources.pharmacyHoursHeader,
                storeHoursList = shiftListBasedOnCurrentDay(it),
                timezone = store.timezone
            )
                .id(epoxyModelId++)
                .addTo(this)
        }

        store.storeHours?.days?.let {
            StoreHoursGroupModel(
                headerRes = StringResources.storeHoursHeader,
                storeHoursList = shiftListBasedOnCurrentDay(it),
                timezone = store.timezone
            )
                .id(epoxyModelId++)
                .addTo(this)
        }

        // This is the last group, so it takes the current id without incrementing it, since no
        // model follows.
        store.postOfficeHours?.days?.let {
            StoreHoursGroupModel(
                headerRes = StringResources.postOfficeHoursHeader,
                storeHoursList = shiftListBasedOnCurrentDay(it),
                timezone = store.timezone
            )
                .id(epoxyModelId)
                .addTo(this)
        }
    }
}
