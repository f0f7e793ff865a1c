/*
 * View contract for scanning: failures arrive through showScanError, captured card metadata
 * through onCardCaptured.
 */
package ftue.loyalty

import java.util.HashMap
import app.ui.contract.ActionBarProvider
import app.ui.contract.AnalyticsScreenProvider

interface ScanCardView : ActionBarProvider<Void>, AnalyticsScreenProvider {

    fun showScanError(throwable: Throwable)

    fun onCardCaptured(payload: HashMap<String, String>)
}
