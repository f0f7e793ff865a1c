/*
 * Static setters that each assign one of eight MainPresenterImpl dependencies straight into its
 * matching field, so an injection component can fill a presenter one field at a time. The setters
 * only assign; none checks its argument, so a null is stored as given and a repeated call replaces
 * the earlier value. The order of calls does not matter. Because the setters write the fields
 * directly, those fields must be visible to this package.
 */
package com.dranonor.android.module.main;

import com.dranonor.android.network.providers.CommunicationProvider;
import com.dranonor.android.network.providers.LoyaltyProvider;

import kotlinx.coroutines.CoroutineScope;

import app.deeplink.AuthActions;
import app.deeplink.LoyaltyStringProvider;
import app.deeplink.SpacingScale;
import app.loyalty.warning.GetLoyaltyWarningDialogRememberedUseCase;
import app.loyalty.warning.SetLoyaltyWarningDialogRememberedUseCase;

public final class MainPresenterInjector {
  public static void setCommunicationProvider(MainPresenterImpl instance,
      CommunicationProvider communicationProvider) {
    instance.communicationProvider = communicationProvider;
  }

  /**
   * Sets the reading side of the remembered-warning pair; the writing side is a separate field set
   * by setSetLoyaltyWarningDialogRememberedUseCase.
   */
  public static void setGetLoyaltyWarningDialogRememberedUseCase(MainPresenterImpl instance,
      GetLoyaltyWarningDialogRememberedUseCase getLoyaltyWarningDialogRememberedUseCase) {
    instance.getLoyaltyWarningDialogRememberedUseCase = getLoyaltyWarningDialogRememberedUseCase;
  }

  /**
   * The value stored here is a CoroutineScope, held in the presenter's ioDispatcher field.
   */
  public static void setIoDispatcher(MainPresenterImpl instance, CoroutineScope ioDispatcher) {
    instance.ioDispatcher = ioDispatcher;
  }

  public static void setLoyaltyAnalyticsProvider(MainPresenterImpl instance,
      AuthActions loyaltyAnalyticsProvider) {
    instance.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  public static void setLoyaltyColorProvider(MainPresenterImpl instance,
      SpacingScale loyaltyColorProvider) {
    instance.loyaltyColorProvider = loyaltyColorProvider;
  }

  public static void setLoyaltyProvider(MainPresenterImpl instance, LoyaltyProvider loyaltyProvider) {
    instance.loyaltyProvider = loyaltyProvider;
  }

  public static void setLoyaltyStringProvider(MainPresenterImpl instance,
      LoyaltyStringProvider loyaltyStringProvider) {
    instance.loyaltyStringProvider = loyaltyStringProvider;
  }

  public static void setSetLoyaltyWarningDialogRememberedUseCase(MainPresenterImpl instance,
      SetLoyaltyWarningDialogRememberedUseCase setLoyaltyWarningDialogRememberedUseCase) {
    instance.setLoyaltyWarningDialogRememberedUseCase = setLoyaltyWarningDialogRememberedUseCase;
  }
}
