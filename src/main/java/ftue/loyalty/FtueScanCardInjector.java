/*
 * Hands a LoyaltyProvider to a FtueLoyaltyScanCardPresenterImpl by assigning its loyaltyProvider
 * field directly, replacing any earlier value.
 */
package ftue.loyalty;

import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyScanCardPresenterImpl;
import com.dranonor.android.network.providers.LoyaltyProvider;

public final class FtueScanCardInjector {

    public static void setProvider(FtueLoyaltyScanCardPresenterImpl injectionTarget, LoyaltyProvider provider) {
        injectionTarget.loyaltyProvider = provider;
    }
}
