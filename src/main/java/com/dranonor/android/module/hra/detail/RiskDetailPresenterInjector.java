/*
 * Gives the risk detail presenter its RiskProvider by assigning the presenter's provider field.
 */
package com.dranonor.android.module.hra.detail;

import com.dranonor.android.network.providers.RiskProvider;

public final class RiskDetailPresenterInjector {
    public static void injectRiskProvider(RiskDetailPresenterImpl instance,
                                          RiskProvider riskProvider) {
        instance.provider = riskProvider;
    }
}
