package com.dranonor.android.loyalty.presentation.main.state

import app.loyalty.LinkAccountResult
import app.loyalty.LinkStatusResult

/**
 * Actions for the loyalty container; each result action maps to one ContainerState in the reducer.
 */
sealed class LoyaltyAction {

    data object GetLinkStatus : LoyaltyAction()

    data class OnGetLinkStatusResult(
        val linkStatusResult: LinkStatusResult
    ) : LoyaltyAction()

    data class OpenLinkAccountScreen(
        val accountId: String
    ) : LoyaltyAction()

    data class OnLinkAccountScreenResult(
        val linkAccountResult: LinkAccountResult
    ) : LoyaltyAction()
}
