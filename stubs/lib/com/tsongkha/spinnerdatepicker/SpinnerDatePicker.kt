/*
 * Stand-in for spinnerdatepicker (com.tsongkha:spinnerdatepicker is not served): a date picker made of
 * three spinners (day, month, year), the dialog that shows it, and the builder that the app uses. The
 * dialog's OK button hands the chosen date to OnDateSetListener.onDateSet (month 0-11, as Calendar).
 */
package com.tsongkha.spinnerdatepicker

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.ContextThemeWrapper
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar

class DatePicker(context: Context) : LinearLayout(context) {
    private val dayPicker = NumberPicker(context)
    private val monthPicker = NumberPicker(context)
    private val yearPicker = NumberPicker(context)

    val year: Int get() = yearPicker.value
    val month: Int get() = monthPicker.value
    val dayOfMonth: Int get() = dayPicker.value

    init {
        orientation = HORIZONTAL
        monthPicker.minValue = 0
        monthPicker.maxValue = 11
        monthPicker.displayedValues = DateFormatSymbols.getInstance().shortMonths.copyOf(12)
        // The year range is fixed at 1900 to 2100 in this stub, while the library's builder also
        // takes a minimum and maximum date to bound the pickers.
        yearPicker.minValue = 1900
        yearPicker.maxValue = 2100
        dayPicker.minValue = 1
        monthPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        yearPicker.setOnValueChangedListener { _, _, _ -> updateDays() }
        listOf(dayPicker, monthPicker, yearPicker).forEach { addView(it, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)) }
    }

    fun init(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        yearPicker.value = year
        monthPicker.value = monthOfYear
        updateDays()
        dayPicker.value = dayOfMonth
    }

    /** The days of the chosen month; a day past its end moves to the last one. */
    private fun updateDays() {
        val calendar = Calendar.getInstance().apply { clear(); set(yearPicker.value, monthPicker.value, 1) }
        dayPicker.maxValue = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }
}

class DatePickerDialog internal constructor(
    context: Context,
    private val callback: OnDateSetListener?,
    year: Int,
    monthOfYear: Int,
    dayOfMonth: Int
) : AlertDialog(context), DialogInterface.OnClickListener {
    val datePicker = DatePicker(getContext())

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    init {
        datePicker.init(year, monthOfYear, dayOfMonth)
        setView(datePicker)
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this)
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (which == BUTTON_POSITIVE) {
            datePicker.clearFocus()
            callback?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
    }
}

class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var spinnerTheme = 0
    private var defaultDate = Calendar.getInstance()

    fun context(context: Context?) = apply { this.context = context }

    fun callback(callback: DatePickerDialog.OnDateSetListener) = apply { this.callback = callback }

    fun spinnerTheme(spinnerTheme: Int) = apply { this.spinnerTheme = spinnerTheme }

    fun defaultDate(year: Int, monthIndexedFromZero: Int, day: Int) =
        apply { defaultDate = Calendar.getInstance().apply { clear(); set(year, monthIndexedFromZero, day) } }

    fun build(): DatePickerDialog {
        val base = requireNotNull(context) { "context must be set" }
        val themed = if (spinnerTheme != 0) ContextThemeWrapper(base, spinnerTheme) else base
        return DatePickerDialog(themed, callback, defaultDate.get(Calendar.YEAR),
            defaultDate.get(Calendar.MONTH), defaultDate.get(Calendar.DAY_OF_MONTH))
    }
}
