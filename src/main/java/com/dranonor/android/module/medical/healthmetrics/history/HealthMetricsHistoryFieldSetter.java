/*
 * Gives an ObservationHistoryPresenter its HealthMetricsProvider by assigning the presenter's
 * provider field directly.
 */
package com.dranonor.android.module.medical.healthmetrics.history;

import com.dranonor.android.network.providers.HealthMetricsProvider;

public final class HealthMetricsHistoryFieldSetter {
  public static void setProvider(ObservationHistoryPresenter instance, HealthMetricsProvider provider) {
    instance.provider = provider;
  }
}
