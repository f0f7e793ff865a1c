/*
 * Gives the risk list presenter its RiskProvider by assigning the presenter's provider field
 * directly.
 */
package com.dranonor.android.module.hra.list;

import com.dranonor.android.network.providers.RiskProvider;

public final class RiskListPresenterInjector {
    public static void injectRiskProvider(RiskListPresenterImpl instance,
                                          RiskProvider riskProvider) {
        instance.provider = riskProvider;
    }
}
