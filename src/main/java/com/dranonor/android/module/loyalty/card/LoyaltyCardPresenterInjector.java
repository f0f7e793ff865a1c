/*
 * Supplies a LoyaltyCardPresenterImpl with a LoyaltyProvider and a UserPreferenceManager. Each
 * setter assigns a single field without checks, so a null argument is stored as given, and the two
 * calls can come in either order.
 */
package com.dranonor.android.module.loyalty.card;

import com.dranonor.android.manager.UserPreferenceManager;
import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyCardPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyCardPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }

    public static void injectUserPreferenceManager(LoyaltyCardPresenterImpl instance,
                                                   UserPreferenceManager userPreferenceManager) {
        instance.userPreferenceManager = userPreferenceManager;
    }
}
