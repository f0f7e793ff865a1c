package linkaccount

import app.loyalty.LinkAccountResult

/**
 * Inputs to LinkAccountReducer: LinkAccount starts a request, the four On* results map one-to-one
 * onto LinkAccountResult cases.
 */
sealed class LinkAccountAction {

    data class LinkAccount(val accountId: String) : LinkAccountAction()

    data class OnLinkAccountSuccessful(val result: LinkAccountResult.Successful) : LinkAccountAction()

    data class OnLinkAccountAlreadyLinkedFailure(val result: LinkAccountResult.AlreadyLinked) : LinkAccountAction()

    data class OnLinkAccountNetworkFailure(val result: LinkAccountResult.NetworkFailure) : LinkAccountAction()

    data class OnLinkAccountApiFailure(val result: LinkAccountResult.ApiFailure) : LinkAccountAction()

    /**
     * Hides the error dialog without touching the last result.
     */
    data object DismissErrorDialog : LinkAccountAction()
}
