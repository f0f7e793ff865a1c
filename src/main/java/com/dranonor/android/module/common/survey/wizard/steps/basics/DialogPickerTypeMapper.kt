/*
 * Maps a wizard input type to a date/time picker mode. TIME and DATE map to the picker modes of
 * the same name, and every other type, including null, falls back to CALENDAR.
 */
package com.dranonor.android.module.common.survey.wizard.steps.basics

import com.dranonor.android.core.utils.dialog.CBDialogPicker
import com.dranonor.android.network.model.survey.wizard.WizardInputType

/**
 -> we map WizardInputType to DateTimePickerType
 */
object DialogPickerTypeMapper {
    /**
     * The controller and the fragment both call this, so the model text format and the dialog
     * opened for an entry follow the same mode.
     */
    fun toDateTimePickerType(type: WizardInputType?): CBDialogPicker.DateTimePickerType {
        return toPickerType(type)
    }

    private fun toPickerType(type: WizardInputType?): CBDialogPicker.DateTimePickerType {
        return when (type) {
            WizardInputType.TIME -> CBDialogPicker.DateTimePickerType.TIME
            WizardInputType.DATE -> CBDialogPicker.DateTimePickerType.DATE
            else -> CBDialogPicker.DateTimePickerType.CALENDAR
        }
    }
}
