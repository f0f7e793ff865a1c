package com.dranonor.android.module.medical.medicationadherence.calendar

import com.dranonor.android.module.calendar.CalendarFragment

/**
 * The adherence calendar is the calendar of medication reminders; MedicationAdherenceRouter hands
 * it that calendar type.
 */
typealias MedicationAdherenceCalendarFragment = CalendarFragment
