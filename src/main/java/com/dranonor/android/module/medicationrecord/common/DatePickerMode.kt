/*
 * Selects whether a picker works on dates or on times.
 */
package com.dranonor.android.module.medicationrecord.common

enum class DatePickerMode { DATE, TIME }
