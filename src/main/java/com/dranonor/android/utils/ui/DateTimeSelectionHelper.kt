/*
 * Connects optional date and time TextInputLayouts to picker dialogs and keeps the chosen values
 * as Date objects in each layout's tag. A click on either layout or its edit text opens the
 * matching picker, and the picker's callback receives the Date. Nothing here stores that result:
 * callers write it back through setDate, setTime or setDateTime, which update both the shown text
 * and the tag. getSelectedDateTime then reads the tags back and merges them into one Date.
 */
package com.dranonor.android.utils.ui

import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dranonor.android.core.utils.dialog.CBDialogPicker
import com.dranonor.android.core.utils.dialog.CBDialogPicker.DateTimePickerType
import app.common.DateFormatter
import com.google.android.material.textfield.TextInputLayout
import java.util.Calendar
import java.util.Date

/** @suppress */
class DateTimeSelectionHelper(
    private val fragment: Fragment,
    private val onDatePicked: ((Date) -> Unit)? = null,
    private val onTimePicked: ((Date) -> Unit)? = null,
    view: View? = null,
    @IdRes dateInputTextLayout: Int? = null,
    @IdRes timeTextInputLayout: Int? = null,
    private val type: Type?,
) {

    enum class Type {
        NORMAL,
        SPINNER,
    }

    private var dateInputLayout: TextInputLayout? = null
    private var timeInputLayout: TextInputLayout? = null

    init {
        // An explicit view wins; otherwise the fragment's view is used. That view is null before
        // the fragment creates it, which leaves both layouts null and makes every setter and
        // getter here do nothing.
        val rootView = view ?: fragment.view

        if (null != dateInputTextLayout) {
            dateInputLayout = rootView?.findViewById<TextInputLayout>(dateInputTextLayout)?.also { til ->
                til.setOnClickListener { showDatePicker(null) }
                til.editText?.setOnClickListener { showDatePicker(null) }
            }
        }

        if (null != timeTextInputLayout) {
            timeInputLayout = rootView?.findViewById<TextInputLayout>(timeTextInputLayout)?.also { til ->
                til.setOnClickListener { showTimePicker() }
                til.editText?.setOnClickListener { showTimePicker() }
            }
        }
    }

    private fun showDatePicker(submitActionHandler: ((Date) -> Unit)?) {
        // SPINNER maps to the DATE picker type, while NORMAL and a null type both get CALENDAR.
        val pickerType = if (type == Type.SPINNER) {
            DateTimePickerType.DATE
        } else {
            DateTimePickerType.CALENDAR
        }

        // The tag written by setDate preselects the picker; a tag that is not a Date opens it with
        // no date.
        val selectedDate = dateInputLayout?.tag as? Date
        // A handler passed through pickDate replaces onDatePicked for this one dialog. Clicks on
        // the layout pass null and so fall back to onDatePicked.
        CBDialogPicker.showDateTimePicker(
            fragmentManager = fragment.parentFragmentManager,
            type = pickerType,
            date = selectedDate,
            submitActionHandler = submitActionHandler ?: onDatePicked
        )
    }

    private fun showTimePicker() {
        val selectedDateTime = timeInputLayout?.tag as? Date
        CBDialogPicker.showDateTimePicker(
            fragmentManager = fragment.parentFragmentManager,
            type = DateTimePickerType.TIME,
            date = selectedDateTime,
            submitActionHandler = onTimePicked
        )
    }

    fun pickDate(updateDateListener: ((Date) -> Unit)?) {
        showDatePicker(updateDateListener)
    }

    fun getSelectedDateTime(): Date? {
        // Returns null only when neither tag holds a value. Otherwise it starts from the current
        // moment, takes the whole date tag if present, then copies only hour and minute from the
        // time tag, and zeroes seconds and milliseconds. For example, a date tag at day D 08:00:41
        // and a time tag at 14:35 give D 14:35:00.000, and a time tag alone gives today at 14:35.
        return if (dateInputLayout?.tag == null && timeInputLayout?.tag == null) {
            null
        } else {
            val calendar = Calendar.getInstance()
            dateInputLayout?.tag?.let { calendar.time = it as Date }

            timeInputLayout?.tag?.let {
                Calendar.getInstance().apply {
                    time = it as Date
                    calendar.set(Calendar.MINUTE, get(Calendar.MINUTE))
                    calendar.set(Calendar.HOUR_OF_DAY, get(Calendar.HOUR_OF_DAY))
                }
            }
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            calendar.time
        }
    }

    fun setDate(date: Date?) {
        dateInputLayout?.let { til ->
            til.editText?.setText(date?.let { DateFormatter.formatDate(it, fragment.requireContext()) } ?: "")
            // The tag is the stored value that showDatePicker and getSelectedDateTime read; a null
            // date clears both the text and the tag.
            til.tag = date
        }
    }

    fun setDateTime(dateTime: Date?) {
        setDate(dateTime)
        setTime(dateTime)
    }

    fun setTime(time: Date?) {
        timeInputLayout?.let { til ->
            til.editText?.setText(time?.let { DateFormatter.formatTime(it, fragment.requireContext()) } ?: "")
            til.tag = time
        }
    }
}
