/*
 * Gives a MedicationItemViewHolder its AnalyticsManager by assigning the holder's tracker field.
 */
package com.dranonor.android.module.medicationrecord.common;

import app.analytics.AnalyticsManager;

public final class MedicationRecordPickerFieldSetter {
  public static void setTracker(MedicationItemViewHolder instance,
      AnalyticsManager tracker) {
    instance.tracker = tracker;
  }
}
