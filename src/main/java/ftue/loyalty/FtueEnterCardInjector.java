/*
 * Hands a LoyaltyProvider to a FtueLoyaltyEnterCardPresenterImpl by assigning its loyaltyProvider
 * field directly, replacing any earlier value.
 */
package ftue.loyalty;

import com.dranonor.android.module.ftue.fragment.loyalty.card.FtueLoyaltyEnterCardPresenterImpl;
import com.dranonor.android.network.providers.LoyaltyProvider;

public final class FtueEnterCardInjector {

    public static void setProvider(FtueLoyaltyEnterCardPresenterImpl injectionTarget, LoyaltyProvider provider) {
        injectionTarget.loyaltyProvider = provider;
    }
}
