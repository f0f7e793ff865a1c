/*
 * Sets an ObservationsPresenterImpl's provider field to the given HealthMetricsProvider through
 * one static assignment.
 */
package com.dranonor.android.module.medical.healthmetrics.list;

import com.dranonor.android.network.providers.HealthMetricsProvider;

public final class ObservationsPresenterInjector {
  public static void setProvider(ObservationsPresenterImpl instance, HealthMetricsProvider provider) {
    instance.provider = provider;
  }
}
