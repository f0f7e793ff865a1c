/*
 * Builds and shows date, time and text-input dialogs. Each method creates the matching dialog
 * fragment and stores its inputs in the fragment's arguments through BaseDialogFragment.configure.
 * It then registers the caller's callbacks on the instance and hands it to
 * FragmentTransactions.showFragment. Every dialog here uses the same tag, defaultAlertKey, and is
 * cancelable.
 */
package com.dranonor.android.core.utils.dialog

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import fragment.util.FragmentTransactions
import java.util.Date
import app.util2.qualifiedKey

object CBDialogPicker {
    private val defaultAlertKey = qualifiedKey(CBDialogPicker::class.java, "DEFAULT_ALERT_KEY")

    /**
     * The type picks the fragment: DATE gives a spinner date dialog, TIME a time picker and
     * CALENDAR a date picker. date goes into the arguments even when it is null, and
     * submitActionHandler is set directly on the instance rather than in the arguments.
     */
    fun showDateTimePicker(fragmentManager: FragmentManager, type: DateTimePickerType, date: Date?, submitActionHandler: ((Date) -> Unit)?) {
        val fragment =
            when (type) {
                DateTimePickerType.DATE ->
                    BaseDialogFragment.configure(SpinnerDateDialogFragment(), true, bundleOf(SpinnerDateDialogFragment.dateKey to date)).apply {
                        setOnDateSelectedListener(submitActionHandler)
                    }
                DateTimePickerType.TIME ->
                    BaseDialogFragment.configure(TimePickerDialogFragment(), true, bundleOf(TimePickerDialogFragment.TIME_KEY to date)).apply {
                        setOnTimeSelected(submitActionHandler)
                    }
                DateTimePickerType.CALENDAR ->
                    BaseDialogFragment.configure(DatePickerDialogFragment(), true, bundleOf(DatePickerDialogFragment.dateKey to date)).apply {
                        setOnDateSelectedListener(submitActionHandler)
                    }
            }
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }

    /**
     * isHeight and the default value both travel in the arguments. The cancel handler is attached
     * as a dismiss listener, not a cancel listener.
     */
    fun showTextInput(
        fragmentManager: FragmentManager,
        isHeight: Boolean,
        defaultValue: String?,
        submitActionHandler: ((String) -> Unit)? = null,
        cancelActionHandler: (() -> Unit)? = null,
    ) {
        val fragment =
            BaseDialogFragment.configure(LengthDialogFragment(), true, bundleOf(LengthDialogFragment.LENGTH_KEY to defaultValue, LengthDialogFragment.IS_HEIGHT_KEY to isHeight))
        fragment.setOnLengthSelectedListener(submitActionHandler)
        fragment.setOnDismissListener(cancelActionHandler)
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }

    fun showPasswordInput(
        fragmentManager: FragmentManager,
        title: String?,
        subtitle: String?,
        actionButtonText: String?,
        textLabel: String?,
        isPassword: Boolean?,
        submitActionHandler: ((String) -> Unit)?,
        cancelActionHandler: (() -> Unit)?,
    ) {
        val fragment =
            BaseDialogFragment.configure(
                InputDialogFragment(), true,
                bundleOf(
                    InputDialogFragment.TITLE_KEY to title,
                    InputDialogFragment.SUBTITLE_KEY to subtitle,
                    InputDialogFragment.BUTTON_KEY to actionButtonText,
                    InputDialogFragment.LABEL_KEY to textLabel,
                    InputDialogFragment.IS_PASSWORD_KEY to (isPassword ?: false),
                ),
            )
        fragment.setOnTextConfirmed(submitActionHandler)
        fragment.setOnCancelAction(cancelActionHandler)
        FragmentTransactions.showFragment(fragmentManager, fragment, defaultAlertKey)
    }

    /**
     * The three picker kinds that showDateTimePicker accepts.
     */
    enum class DateTimePickerType {
        DATE,
        TIME,
        CALENDAR,
    }
}
