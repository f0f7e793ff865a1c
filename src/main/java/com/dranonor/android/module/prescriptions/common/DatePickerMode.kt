/*
 * Passed to the pickup date-time picker callbacks to say whether the date or the time is being
 * picked.
 */
package com.dranonor.android.module.prescriptions.common

enum class DatePickerMode {
    DATE,
    TIME
}
