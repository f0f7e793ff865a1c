/*
 * Shows a single-choice dialog of a store's delivery periods, limited to those starting on the
 * same calendar day as the selected period in the store's timezone. show() puts the selected
 * period, the store's full delivery-hours list and the store into the fragment arguments. onCreate
 * reads the selected period and the store back. The lazy filteredPeriods then reads the list and
 * filters it when the items are first requested. That filter, the item titles and the selection
 * check all need store and selectedPeriod, so onCreate must run before getItems().
 */
package com.dranonor.android.module.medicationrecord.common

import android.os.Build
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.choice2.SingleChoiceFragment
import com.dranonor.android.network.model.store.Period
import com.dranonor.android.network.model.store.Store
import fragment.util.FragmentTransactions
import app.util2.isSameDay
import app.util2.qualifiedKey

class PeriodPickerDialog : SingleChoiceFragment<Period>() {

    // region Defaults

    override fun getItemTitle(item: Period): String {
        // store is lateinit and set only in onCreate, so a call before that throws
        // UninitializedPropertyAccessException.
        return store.formatPeriod(requireContext(), item)
    }

    override fun getItemSubtitle(item: Period): String? {
        return null
    }

    override fun isSelected(item: Period): Boolean {
        // Uses Period equality, so with a null selectedPeriod no item is marked.
        return item == selectedPeriod
    }
    // endregion

    // region Values

    private lateinit var store: Store

    private var selectedPeriod: Period? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    private val filteredPeriods: List<Period> by lazy {
        val periods = arguments?.let {
            val key = SingleChoiceFragment.getItemsKey()
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable(key, ArrayList::class.java)
            else it.getSerializable(key) as? ArrayList<*>
        } as ArrayList<Period>? ?: ArrayList()
        // A local copy lets the null check smart-cast it for use inside the filter lambda.
        val selectedPeriod = selectedPeriod

        when {
            // With no selected period the dialog lists nothing. Otherwise, if the selected period
            // starts on day D, a period starting at 14:00 on D is kept and one on D+1 is dropped,
            // with both days judged in store.timezone.
            selectedPeriod == null -> emptyList()
            else -> periods
                .filter { it.start.isSameDay(selectedPeriod.start, store.timezone) }
        }
    }

    override fun getItems(): List<Period> = filteredPeriods
    // endregion

    // region Lifecycle

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        selectedPeriod = arguments?.let {
            val key = SingleChoiceFragment.getSelectedValueKey()
            if (Build.VERSION.SDK_INT >= 33) it.getSerializable(key, Period::class.java)
            else it.getSerializable(key) as? Period
        }
        // A missing or wrongly typed store fails here with IllegalArgumentException "Store not
        // set".
        store = requireNotNull(
            arguments?.let {
                if (Build.VERSION.SDK_INT >= 33) it.getSerializable(STORE_KEY, Store::class.java)
                else it.getSerializable(STORE_KEY) as? Store
            }
        ) { "Store not set" }
    }
    // endregion

    companion object LAUNCHER {

        private val STORE_KEY = qualifiedKey(PeriodPickerDialog::class.java, "STORE")

        fun show(
            fragmentManager: FragmentManager,
            store: Store,
            selectedValue: Period?,
            dialogKey: String = SingleChoiceFragment.getDefaultAlertKey(),
            valueChangedHandler: ((Period) -> Unit)? = null
        ) {
            val fragment = PeriodPickerDialog()
            // The handler is kept on the instance, not in the arguments Bundle.
            fragment.setValueChangedHandler(valueChangedHandler)
            fragment.arguments = Bundle().also {
                it.putSerializable(SingleChoiceFragment.getSelectedValueKey(), selectedValue)
                val periods = store.deliveryHoursOrEmpty
                // The whole unfiltered list is stored; the same-day filter runs later in
                // filteredPeriods.
                it.putSerializable(SingleChoiceFragment.getItemsKey(), periods.toMutableList() as ArrayList<Period>)
                it.putSerializable(STORE_KEY, store)
            }
            // dialogKey is the tag the fragment is shown under.
            FragmentTransactions.showFragment(fragmentManager, fragment, dialogKey)
        }
    }
}
