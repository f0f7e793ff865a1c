/*
 * A single-value enum, LOAD_WEEK, named for the adherence calendar presenter's Rx subscriptions.
 */
package com.dranonor.android.module.medical.medicationadherence.calendar

enum class MedicationAdherenceCalendarPresenterImplRxSubscription {
    LOAD_WEEK
}
