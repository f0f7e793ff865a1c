/*
 * Gives the loyalty rules presenter its LoyaltyProvider by assigning the loyaltyProvider field,
 * and nothing else on the presenter changes.
 */
package com.dranonor.android.module.loyalty.rules;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyRulesPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyRulesPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }
}
