/*
 * View contract for manual card entry, configured by LoyaltyConfiguration, receiving captured card
 * metadata as string pairs.
 */
package ftue.loyalty

import app.loyalty3.LoyaltyConfiguration
import java.util.HashMap
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

interface EnterCardView : ActionBarProvider<LoyaltyConfiguration>, AnalyticsScreenProvider {

    fun onCardCaptured(payload: HashMap<String, String>)
}
