/*
 * Hands a LoyaltyProvider to the offer details presenter by direct field assignment, and a later
 * call overwrites the earlier provider.
 */
package com.dranonor.android.module.loyalty.offer;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyOfferDetailsPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyOfferDetailsPresenterImpl instance,
                                             LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }
}
