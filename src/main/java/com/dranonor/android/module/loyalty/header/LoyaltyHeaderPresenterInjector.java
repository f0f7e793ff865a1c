/*
 * Gives the loyalty header presenter its LoyaltyProvider by writing the presenter's
 * loyaltyProvider field directly, with no null check.
 */
package com.dranonor.android.module.loyalty.header;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyHeaderPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyHeaderPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }
}
