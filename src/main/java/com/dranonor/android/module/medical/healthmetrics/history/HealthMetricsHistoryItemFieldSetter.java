/*
 * Places an AppSettingsProvider into the settingsProvider field of an ObservationViewHolder, so
 * the holder gets it without constructor arguments.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import com.dranonor.android.network.providers.AppSettingsProvider;

public final class HealthMetricsHistoryItemFieldSetter {
  public static void setSettingsProvider(ObservationViewHolder instance,
      AppSettingsProvider settingsProvider) {
    instance.settingsProvider = settingsProvider;
  }
}
