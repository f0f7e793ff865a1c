/*
 * Assigns a LoyaltyProvider to the offer tab header presenter's loyaltyProvider field, which must
 * be visible from this package.
 */
package com.dranonor.android.module.loyalty.header;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyOfferTabHeaderPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyOfferTabHeaderPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }
}
