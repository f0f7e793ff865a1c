/*
 * Epoxy model for one day's row in a store hours list. It shows the day name, the opening span or
 * a closed label, and an optional holiday note, and it bolds the row for today. Epoxy's annotation
 * processing completes the abstract class from its @EpoxyAttribute fields, and the Holder caches
 * the three text views when the row view is bound.
 */
package com.dranonor.android.module.storelocator.details.hours

import com.dranonor.android.epoxy.BaseEpoxyHolder
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelWithHolder
import com.dranonor.android.LayoutRes
import com.dranonor.android.StringIds2
import com.dranonor.android.StringResources
import com.dranonor.android.ViewIds
import com.dranonor.android.network.model.store.StoreHours
import com.dranonor.android.network.model.store.StoreHoursStatus
import app.common.capitalizeFirst
import app.common.formatWithPattern
import app.util2.isToday

internal abstract class StoreHoursModel : EpoxyModelWithHolder<StoreHoursModel.Holder>() {
    class Holder : BaseEpoxyHolder() {
        lateinit var day : TextView
        lateinit var dayTime : TextView
        lateinit var dayInfo : TextView

        /**
         * Looks up the views once per holder so that bind can reuse them.
         */
        override fun bindView(view: View) {
            super.bindView(view)
            day = view.findViewById(ViewIds.storeHoursDay)
            dayTime = view.findViewById(ViewIds.storeHoursDayTime)
            dayInfo = view.findViewById(ViewIds.storeHoursDayInfo)
        }
    }

    @EpoxyAttribute
    lateinit var storeHours: StoreHours
    @EpoxyAttribute
    var timezone : String? = null

    override fun getDefaultLayout() = LayoutRes.itemStoreHours

    override fun bind(holder: Holder) {
        super.bind(holder)
        val context = holder.dayTime.context

        // Both formatters take the store timezone; a null result from either one means no opening
        // span is shown.
        val startTime = storeHours.formatStartDate(context, timezone)
        val endTime = storeHours.formatEndDate(context, timezone)

        storeHours.day?.let { date ->
            holder.day.text = date.formatWithPattern(context.getString(StringResources.storeHoursDayFormat)).capitalizeFirst()
            // Holders are recycled, so the non-today branch sets the typeface back to normal
            // instead of leaving bold from an earlier binding.
            if(date.isToday()) {
                holder.day.setTypeface(holder.day.typeface, Typeface.BOLD)
                holder.dayTime.setTypeface(holder.day.typeface, Typeface.BOLD)
                holder.dayInfo.setTypeface(holder.day.typeface, Typeface.BOLD)
            } else {
                holder.day.typeface = Typeface.create(holder.day.typeface, Typeface.NORMAL)
                holder.dayTime.typeface = Typeface.create(holder.dayTime.typeface, Typeface.NORMAL)
                holder.dayInfo.typeface = Typeface.create(holder.dayInfo.typeface, Typeface.NORMAL)
            }
        }

        if(startTime != null && endTime != null) {
            // On open days the span is shown as start, dash, end: a start of 09:00 and an end of
            // 18:00 become "09:00 - 18:00".
            holder.dayTime.text = "$startTime - $endTime"
            holder.dayTime.setTextColor(ContextCompat.getColor(context, StringIds2.storeHoursOpenColor))
        } else {
            holder.dayTime.text = context.getString(StringResources.storeHoursClosed)
            holder.dayTime.setTextColor(ContextCompat.getColor(context, StringIds2.storeHoursClosedColor))
        }

        // This runs after the open/closed text, so ClosedHoliday replaces whatever dayTime shows,
        // while OpenHoliday keeps the times and adds a visible note.
        when (storeHours.status) {
            StoreHoursStatus.ClosedHoliday -> {
                holder.dayInfo.visibility = View.GONE
                holder.dayTime.text = context.getString(StringResources.storeHoursClosedHoliday)
                holder.dayTime.setTextColor(context.getColor(StringIds2.storeHoursClosedColor))
            }
            StoreHoursStatus.OpenHoliday -> {
                holder.dayInfo.visibility = View.VISIBLE
                holder.dayInfo.text = context.getString(StringResources.storeHoursOpenHoliday)
                holder.dayInfo.setTextColor(context.getColor(StringIds2.storeHoursHolidayColor))
            }
            else -> {
                // Hidden explicitly so that a holiday note from a recycled row does not stay on
                // screen.
                holder.dayInfo.visibility = View.GONE
            }
        }
    }
}
