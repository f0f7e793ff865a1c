/*
 * Inputs to the link-account store: LinkAccount starts a request, each On… action wraps exactly
 * one LinkResult outcome from the effect handler, and DismissErrorDialog hides the error dialog.
 */
package linkaccount

import app.loyalty.link2.LinkResult

sealed class LinkAccountAction {

    data class LinkAccount(val accountId: String) : LinkAccountAction()

    data class OnLinkAccountSuccessful(val result: LinkResult.Success) : LinkAccountAction()

    data class OnLinkAccountAlreadyLinkedFailure(val result: LinkResult.AlreadyLinked) : LinkAccountAction()

    data class OnLinkAccountNetworkFailure(val result: LinkResult.NetworkError) : LinkAccountAction()

    data class OnLinkAccountApiFailure(val result: LinkResult.ApiFailure) : LinkAccountAction()

    data object DismissErrorDialog : LinkAccountAction()
}
