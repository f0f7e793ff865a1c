/*
 * Follows the same flow as DatePickerDialogFragment but builds its dialog with the
 * spinnerdatepicker library's builder. The start date comes from the arguments. The fragment acts
 * as the library's OnDateSetListener and turns the chosen day into a Date at local midnight for
 * the callback.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.dranonor.android.R
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import app.util2.qualifiedKey
import app.util2.toCalendar
import java.util.Calendar
import java.util.Date

class SpinnerDateDialogFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var onDateSelectedListener: ((selectedData: Date) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The typed getSerializable overload is only available from API 33 on
        val savedDate: Date? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable(dateKey, Date::class.java)
            } else {
                // as? turns a value of any other type into null rather than a ClassCastException.
                it.getSerializable(dateKey) as? Date
            }
        }

        val calendar = savedDate.toCalendar()

        return SpinnerDatePickerDialogBuilder()
            .context(activity)
            .callback(this)
            .spinnerTheme(R.style.NumberPickerStyle)
            .defaultDate(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
            )
            .build()
    }

    /**
     * Sets the callback that will be triggered when a new date is selected.
     */
    fun setOnDateSelectedListener(listener: ((selectedData: Date) -> Unit)?) {
        onDateSelectedListener = listener
    }

    /**
     * Time fields and milliseconds are cleared, so a chosen day maps to its 00:00:00.000 instant
     * in the default zone. The month goes to Calendar unchanged.
     */
    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(year, month, dayOfMonth, 0, 0, 0)
        calendar.set(Calendar.MILLISECOND, 0)

        onDateSelectedListener?.invoke(calendar.time)
    }

    companion object {
        /**
         * Callers store the start Date under this key as a Serializable.
         */
        val dateKey = SpinnerDateDialogFragment::class.java.qualifiedKey("DATE")
    }
}
