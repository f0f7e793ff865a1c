/*
 * Computes the next link-account state for each action, and an effect only for LinkAccount.
 * Starting a link sets loading, drops any earlier result, hides the dialog and asks for the
 * LinkAccount effect. The outcome actions that follow store the LinkResult and clear loading.
 * Failures show the error dialog with the provider's title and text, while success keeps it
 * hidden. Every other branch returns a null effect, so nothing further runs.
 */
package linkaccount

import app.deeplink.LoyaltyStringProvider
import app.redux.ReduceResult
import app.redux.Reducer

class LinkAccountReducer(private val stringProvider: LoyaltyStringProvider) :
    Reducer<LinkAccountAction, LinkAccountStoreState, LinkAccountEffect> {

    override fun reduce(
        action: LinkAccountAction,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        // Exhaustive over the sealed action class, so a new action fails to compile until it is
        // handled here.
        return when (action) {
            is LinkAccountAction.LinkAccount -> startLinking(action, state)
            is LinkAccountAction.DismissErrorDialog -> hideErrorDialog(state)
            is LinkAccountAction.OnLinkAccountAlreadyLinkedFailure -> showAlreadyLinkedError(action, state)
            is LinkAccountAction.OnLinkAccountApiFailure -> showApiError(action, state)
            is LinkAccountAction.OnLinkAccountNetworkFailure -> showNetworkError(action, state)
            is LinkAccountAction.OnLinkAccountSuccessful -> showSuccess(action, state)
        }
    }

    private fun hideErrorDialog(
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        // Only visibility changes; title and text stay as last set, so the dialog keeps its
        // content while hidden.
        return ReduceResult(
            state.copy(errorDialog = state.errorDialog.copy(isVisible = false)),
            null
        )
    }

    private fun startLinking(
        action: LinkAccountAction.LinkAccount,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        // Clearing linkAccountResult means the state holds no outcome while loading, until the
        // handler's action arrives; the dialog is hidden as well.
        return ReduceResult(
            state = state.copy(isLoading = true, linkAccountResult = null, errorDialog = state.errorDialog.copy(isVisible = false)),
            effect = LinkAccountEffect.LinkAccount(action.accountId)
        )
    }

    /**
     * AlreadyLinked, API and network failures all set the same title and text from the provider,
     * so only the stored LinkResult tells them apart; button text and colours are left unchanged.
     */
    private fun showAlreadyLinkedError(
        action: LinkAccountAction.OnLinkAccountAlreadyLinkedFailure,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        return ReduceResult(
            state.copy(
                linkAccountResult = action.result,
                errorDialog = state.errorDialog.copy(
                    isVisible = true,
                    errorDialogTitle = stringProvider.getErrorTitleRes(),
                    errorDialogText = stringProvider.getErrorTextRes()
                ),
                isLoading = false
            ),
            null
        )
    }

    /**
     * Same state change as showAlreadyLinkedError; only the stored result type differs.
     */
    private fun showApiError(
        action: LinkAccountAction.OnLinkAccountApiFailure,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        return ReduceResult(
            state.copy(
                linkAccountResult = action.result,
                errorDialog = state.errorDialog.copy(
                    isVisible = true,
                    errorDialogTitle = stringProvider.getErrorTitleRes(),
                    errorDialogText = stringProvider.getErrorTextRes()
                ),
                isLoading = false
            ),
            null
        )
    }

    /**
     * Same state change as showAlreadyLinkedError; only the stored result type differs.
     */
    private fun showNetworkError(
        action: LinkAccountAction.OnLinkAccountNetworkFailure,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        return ReduceResult(
            state.copy(
                linkAccountResult = action.result,
                errorDialog = state.errorDialog.copy(
                    isVisible = true,
                    errorDialogTitle = stringProvider.getErrorTitleRes(),
                    errorDialogText = stringProvider.getErrorTextRes()
                ),
                isLoading = false
            ),
            null
        )
    }

    /**
     * Success stores the result and keeps the dialog hidden, leaving its other fields untouched.
     */
    private fun showSuccess(
        action: LinkAccountAction.OnLinkAccountSuccessful,
        state: LinkAccountStoreState
    ): ReduceResult<LinkAccountStoreState, LinkAccountEffect> {
        return ReduceResult(
            state.copy(
                linkAccountResult = action.result,
                errorDialog = state.errorDialog.copy(
                    isVisible = false
                ),
                isLoading = false
            ),
            null
        )
    }
}
