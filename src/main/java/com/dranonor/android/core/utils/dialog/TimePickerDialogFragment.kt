/*
 * Shows the platform time picker, seeded from a Date in the arguments, and reports the chosen hour
 * and minute as a Date through a callback set on the instance. The fragment itself is the picker's
 * listener.
 */
package com.dranonor.android.core.utils.dialog

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Build
import android.os.Bundle
import android.text.format.DateFormat
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import app.util2.qualifiedKey
import app.util2.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * A [DialogFragment] that displays a time picker dialog. Allows for an [Calendar.HOUR_OF_DAY] and [Calendar.MINUTE]
 * to be selected, providing a simple [onTimeSelected] callback to get the selected [Date].
 *
 */
class TimePickerDialogFragment : DialogFragment(),
    TimePickerDialog.OnTimeSetListener {

    companion object {
        val TIME_KEY = qualifiedKey(TimePickerDialogFragment::class.java, "TIME")
    }

    private var onTimeSelected: ((date: Date) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // API 33 and above use the typed getSerializable; older levels cast instead, so a missing
        // or non-Date value gives null.
        val date = arguments?.let { args ->
            if (Build.VERSION.SDK_INT >= 33) {
                args.getSerializable(TIME_KEY, Date::class.java)
            } else {
                @Suppress("DEPRECATION")
                args.getSerializable(TIME_KEY) as? Date
            }
        }
        val time = date.toCalendar()

        return TimePickerDialog(
            activity,
            this,
            time.get(Calendar.HOUR_OF_DAY),
            time.get(Calendar.MINUTE),
            DateFormat.is24HourFormat(activity)
        )
    }

    fun setOnTimeSelected(callback: ((date: Date) -> Unit)?) {
        onTimeSelected = callback
    }

    override fun onTimeSet(
        view: TimePicker,
        hourOfDay: Int,
        minute: Int
    ) {
        // Starts from the current moment, so only the time of day comes from the picker: choosing
        // 14:05 yields today at 14:05:00.000, not the date that was passed in.
        val cal = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hourOfDay)
            set(Calendar.MINUTE, minute)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        onTimeSelected?.invoke(cal.time)
    }
}
