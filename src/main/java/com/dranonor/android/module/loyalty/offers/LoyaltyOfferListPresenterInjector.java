/*
 * Writes a LoyaltyProvider into the offer list presenter's loyaltyProvider field, keeping the
 * caller's reference rather than a copy.
 */
package com.dranonor.android.module.loyalty.offers;

import com.dranonor.android.network.providers.LoyaltyProvider;

public final class LoyaltyOfferListPresenterInjector {
    public static void injectLoyaltyProvider(LoyaltyOfferListPresenterImpl instance,
                                          LoyaltyProvider loyaltyProvider) {
        instance.loyaltyProvider = loyaltyProvider;
    }
}
