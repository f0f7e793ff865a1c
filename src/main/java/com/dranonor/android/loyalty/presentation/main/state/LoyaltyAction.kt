/*
 * Actions for the main loyalty container: one starts the link check, its outcome returns wrapped
 * in a result action, and the link screen has open and finish actions.
 */
package com.dranonor.android.loyalty.presentation.main.state

import app.loyalty.link2.IsLinkedResult
import app.loyalty.link2.LinkResult

sealed class LoyaltyAction {

    data object GetLinkStatus : LoyaltyAction()

    data class OnGetLinkStatusResult(
        val linkStatusResult: IsLinkedResult
    ) : LoyaltyAction()

    data class OpenLinkAccountScreen(
        val accountId: String
    ) : LoyaltyAction()

    data class OnLinkAccountScreenResult(
        val linkAccountResult: LinkResult
    ) : LoyaltyAction()
}
