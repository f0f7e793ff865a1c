/*
 * Shows a store's pickup or delivery date-times as a single-choice list, either one row per day or
 * the times on one selected day. show packs the selection, the chosen date list, the store and the
 * mode into the fragment's arguments and displays the fragment. onCreate reads the store and the
 * selection back. The lazy item list and the row titles depend on both, so items must not be
 * requested before onCreate has run.
 */
package com.dranonor.android.module.medicationrecord.common

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.choice2.SingleChoiceFragment
import com.dranonor.android.network.model.store.Store
import fragment.util.FragmentTransactions
import java.util.Date
import app.util2.isSameDay
import app.util2.qualifiedKey

class DatePickerFragment : SingleChoiceFragment<Date>() {

    companion object LAUNCHER {

        const val VISIBLE_COUNT = 8

        /**
         * Argument keys built from this class and a suffix: STORE_KEY is read back in onCreate and
         * MODE_KEY by the lazy mode property.
         */
        private val STORE_KEY = qualifiedKey(DatePickerFragment::class.java, "STORE")
        private val MODE_KEY = qualifiedKey(DatePickerFragment::class.java, "MODE")

        /**
         * The same full date list is passed in both modes, and itemList filters it later.
         * isDeliveryPicker picks store.deliveryDateTimes; otherwise pickUpDateTimesOrEmpty is
         * used.
         */
        fun show(fragmentManager: FragmentManager,
                 store: Store,
                 selectedValue: Date?,
                 mode: DatePickerMode,
                 isDeliveryPicker: Boolean = false,
                 dialogKey: String = SingleChoiceFragment.getDefaultAlertKey(),
                 valueChangedHandler: ((Date) -> Unit)? = null) {

            val fragment = DatePickerFragment()
            fragment.setValueChangedHandler(valueChangedHandler)

            val arguments = Bundle()
            // selectedValue may be null. onCreate then reads back null, and in TIME mode the list
            // comes out empty.
            arguments.putSerializable(SingleChoiceFragment.getSelectedValueKey(), selectedValue)

            // Copied into an ArrayList, which putSerializable needs for a serializable list.
            val dateTimes = if (isDeliveryPicker)
                store.deliveryDateTimes.toCollection(ArrayList())
            else store.pickUpDateTimesOrEmpty.toCollection(ArrayList())
            arguments.putSerializable(SingleChoiceFragment.getItemsKey(), dateTimes)

            arguments.putSerializable(STORE_KEY, store)
            arguments.putSerializable(MODE_KEY, mode)

            fragment.setArguments(arguments)

            FragmentTransactions.showFragment(fragmentManager, fragment, dialogKey)
        }

    }

    private lateinit var store: Store
    private var selectedDate: Date? = null

    private val mode: DatePickerMode by lazy {
        // Falls back to DATE when there are no arguments, no mode entry, or, on older APIs, a
        // value of another type.
        arguments?.let {
            // API 33 added the typed getSerializable overload, and the untyped form is deprecated
            // there, so both paths are kept.
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(MODE_KEY, DatePickerMode::class.java)
            } else {
                it.getSerializable(MODE_KEY) as? DatePickerMode
            }
        } ?: DatePickerMode.DATE
    }

    private val itemList: List<Date> by lazy {
        // A missing or mistyped items entry gives an empty list, so the picker shows no rows.
        val items = arguments?.getSerializable(SingleChoiceFragment.getItemsKey()) as? ArrayList<Date> ?: ArrayList<Date>()
        when (mode) {
            DatePickerMode.DATE -> {
                // one entry per day
                val result = mutableListOf<Date>()
                // Keeps the first date of each calendar day in the store's timezone. For example,
                // Mon 09:00, Mon 14:00 and Tue 10:00 become Mon 09:00 and Tue 10:00. Each date is
                // checked against every kept one.
                for (date in items) {
                    if (!result.any { it.isSameDay(date, store.timezone) }) {
                        result.add(date)
                    }
                }
                result.toList()
            }
            DatePickerMode.TIME -> {
                // only the times on the selected day
                val result = mutableListOf<Date>()
                for (date in items) {
                    // Keeps every time on the same day as selectedDate, in order. If selectedDate
                    // is null, the comparison is never true and the result is empty.
                    if (selectedDate?.let { date.isSameDay(it, store.timezone) } == true) {
                        result.add(date)
                    }
                }
                result
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedDate = arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(SingleChoiceFragment.getSelectedValueKey(), Date::class.java)
            } else {
                it.getSerializable(SingleChoiceFragment.getSelectedValueKey()) as? Date
            }
        }

        // Throws IllegalArgumentException with "Store not set" if the store argument is missing,
        // so show (or an equivalent Bundle) is required.
        store = requireNotNull(arguments?.let {
            if (Build.VERSION.SDK_INT >= 33) {
                it.getSerializable(STORE_KEY, Store::class.java)
            } else {
                it.getSerializable(STORE_KEY) as? Store
            }
        }) { "Store not set" }
    }

    /**
     * Computed on the first call and then fixed, so later changes to selectedDate do not refilter
     * it.
     */
    override fun getItems(): List<Date> = itemList

    /**
     * DATE rows show only the store-formatted date and TIME rows only the time. Both need an
     * attached context because of requireContext.
     */
    override fun getItemTitle(item: Date): String {
        return when (mode) {
            DatePickerMode.DATE -> {
                store.formatDate(requireContext(), item)
            }
            DatePickerMode.TIME -> {
                store.formatTime(requireContext(), item)
            }
        }
    }

    override fun getItemSubtitle(item: Date): String? {
        return null
    }

    /**
     * Date equality compares the exact millisecond instant, so in DATE mode only a selection equal
     * to the kept first entry of its day is marked.
     */
    override fun isSelected(item: Date): Boolean {
        return item == selectedDate
    }

}
