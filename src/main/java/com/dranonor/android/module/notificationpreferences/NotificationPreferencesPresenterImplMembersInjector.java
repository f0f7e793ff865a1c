/*
 * One static setter that writes a communication provider into a
 * NotificationPreferencesPresenterImpl's communicationProvider field, unchecked and overwriting
 * any earlier value.
 */
package com.dranonor.android.module.notificationpreferences;

import com.dranonor.android.network.providers.CommunicationProvider;

public final class NotificationPreferencesPresenterImplMembersInjector {
  public static void setCommunicationProvider(NotificationPreferencesPresenterImpl instance,
      CommunicationProvider communicationProvider) {
    instance.communicationProvider = communicationProvider;
  }
}
