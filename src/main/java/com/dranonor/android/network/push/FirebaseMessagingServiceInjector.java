package com.dranonor.android.network.push;

import app.analytics.AnalyticsManager;

import com.dranonor.android.network.providers.LMSProvider;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Static helpers that set the analytics manager, the LMS provider and an AtomicInteger on a
 * FirebaseMessagingService. Every helper is a single field assignment.
 */
public final class FirebaseMessagingServiceInjector {
  public static void injectPushNotificationManager(
      FirebaseMessagingService instance, AnalyticsManager analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  public static void injectLmsProvider(
      FirebaseMessagingService instance, LMSProvider lmsProvider) {
    instance.lmsProvider = lmsProvider;
  }

  /**
   * The AtomicInteger passed here is stored as the service's notificationIdGenerator; because it
   * is atomic, it can be incremented from several threads.
   */
  public static void injectRetryCounter(
      FirebaseMessagingService instance, AtomicInteger notificationIdGenerator) {
    instance.notificationIdGenerator = notificationIdGenerator;
  }
}
