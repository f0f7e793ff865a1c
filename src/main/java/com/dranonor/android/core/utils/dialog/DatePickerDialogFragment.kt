/*
 * Wraps the platform DatePickerDialog in a fragment that opens on a date from the arguments and
 * reports the picked day as a Date at local midnight. The fragment is itself the dialog's date-set
 * listener, so onDateSet passes each selection on to the callback given to
 * setOnDateSelectedListener.
 */
package com.dranonor.android.core.utils.dialog

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import app.util2.qualifiedKey
import app.util2.toCalendar
import java.util.Calendar
import java.util.Date

class DatePickerDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var onDateSelectedListener: ((selectedData: Date) -> Unit)? = null

    companion object {
        val dateKey = DatePickerDialogFragment::class.java.qualifiedKey("DATE")
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The typed getSerializable overload is only available from API 33 on
        val savedDate: Date? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(dateKey, Date::class.java)
            } else {
                // as? gives null rather than throwing when the stored value is not a Date.
                it.getSerializable(dateKey) as? Date
            }
        }

        val calendar = savedDate.toCalendar()

        return DatePickerDialog(
            requireActivity(),
            this,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH))
    }

    /**
     * Sets the callback that will be triggered when a new date is selected.
     */
    fun setOnDateSelectedListener(listener: ((selectedData: Date) -> Unit)?) {
        onDateSelectedListener = listener
    }

    /**
     * The month arrives zero-based, as Calendar expects, so it goes in unchanged. Hour, minute,
     * second and millisecond are cleared, so picking day 5 always yields that day at 00:00:00.000
     * in the default time zone.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        onDateSelectedListener?.invoke(calendar.time)
    }
}
