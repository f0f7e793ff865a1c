/*
 * Draws one medication reminder occurrence in a dynamic list row: title, subtitle, a form icon
 * found by resource name, and a status icon and text. The status is drawn twice. It is first taken
 * from the item's own value, then worked out again on an I/O thread from the flag repository and
 * redrawn on the main thread. Each bind disposes the previous subscription, so when a holder is
 * recycled it does not receive a late status for an item it no longer shows. Injection in init
 * sets flagRepository before any bind can use it.
 */
package com.dranonor.android.module.calendar

import android.view.View
import android.view.ViewGroup
import app.dynamiclist.ui.DynamicItemViewHolder
import app.dynamiclist.ui.ListAction
import app.util2.currentEpochSeconds
import com.dranonor.android.DranonorApplication
import com.dranonor.android.DrawableIds
import com.dranonor.android.ResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.core.utils.general.setImageResourceOrGone
import com.dranonor.android.core.utils.general.setTextOrHide
import com.dranonor.android.core.utils.general.setTextResource
import com.dranonor.android.database.flags.FlagRepository
import app.ui.binding.StatusBinding
import com.dranonor.android.module.common.dynamiclist.DefaultAction
import com.dranonor.android.network.model.dynamiclist.DynamicListMedicationReminderOccurrenceData
import com.dranonor.android.network.model.dynamiclist.MedicationReminderOccurrenceStatus
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import list.viewholder.ItemActionListener
import dynamiclist.model.reminderStatus

class MedicationReminderViewHolder(view: View, private val listener: ItemActionListener<Any, ListAction>?) : DynamicItemViewHolder<DynamicListMedicationReminderOccurrenceData>(view) {

    constructor(parent: ViewGroup, listener: ItemActionListener<Any, ListAction>?) : this(inflate(parent, ResourceIds.medicationReminderItem), listener)

    private val binding = StatusBinding.bind(view)
    private var subscription: Disposable? = null
    @Inject lateinit var flagRepository: FlagRepository

    init {
        DranonorApplication.from(view.context).component.injectMedicationReminderViewHolder(this)
    }

    override fun bindItem(item: DynamicListMedicationReminderOccurrenceData) {
        val context = itemView.context
        binding.cbTitle.setTextOrHide(item.title)
        binding.cbSubtitle.setTextOrHide(item.subtitle)
        // The drawable is looked up by the name "cb_medication_" plus the form value. Locale.ROOT
        // keeps the formatting independent of the device locale, and a null form gives the text
        // "null" in the name.
        binding.cbForm.setImageResourceOrGone(context.resources.getIdentifier(String.format(Locale.ROOT, "cb_medication_%s", item.form?.value), "drawable", context.packageName))
        // A tap passes the item to the listener with the default open-deep-link action. Nothing
        // happens when there is no listener.
        itemView.setOnClickListener { listener?.onItemClick(it, item, ListAction.Default(DefaultAction.OPEN_DEEP_LINK)) }
        updateStatusViews(item, item.getStatusValue())
        subscription?.dispose()
        subscription = Observable
            .fromCallable { item.reminderStatus(flagRepository) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { updateStatusViews(item, it) }
    }

    private fun updateStatusViews(item: DynamicListMedicationReminderOccurrenceData, status: MedicationReminderOccurrenceStatus?) {
        when (status) {
            MedicationReminderOccurrenceStatus.TAKEN -> {
                binding.cbStatusImage.setImageResourceOrGone(DrawableIds.statusTaken)
                binding.cbStatusText.setTextResource(StringResources.statusTaken)
            }
            MedicationReminderOccurrenceStatus.SKIPPED -> {
                binding.cbStatusImage.setImageResourceOrGone(DrawableIds.statusSkipped)
                binding.cbStatusText.setTextResource(StringResources.statusSkipped)
            }
            else -> {
                // A missing due time counts as the largest epoch, so the item is always shown as
                // upcoming and never as overdue. The comparison includes equality: with a due time
                // of 1000 and a current time of 1000, the item is overdue.
                val dueEpoch = item.dueEpoch ?: Long.MAX_VALUE
                if (dueEpoch <= currentEpochSeconds()) {
                    binding.cbStatusImage.setImageResourceOrGone(DrawableIds.statusOverdue)
                    binding.cbStatusText.setTextResource(StringResources.statusOverdue)
                } else {
                    binding.cbStatusImage.setImageResourceOrGone(DrawableIds.statusUpcoming)
                    binding.cbStatusText.setTextResource(StringResources.statusUpcoming)
                }
            }
        }
    }
}
