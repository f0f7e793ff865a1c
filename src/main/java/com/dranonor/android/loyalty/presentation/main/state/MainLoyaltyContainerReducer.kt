/*
 * Maps each LoyaltyAction to a copy of LoyaltyState with only containerState changed, plus at most
 * one ContainerEffect. GetLinkStatus is the one action that asks for work. It shows Loading and
 * emits the GetLinkStatus effect, whose handler later sends back OnGetLinkStatusResult. Both
 * result actions settle on Home, NetworkError or Auth. OpenLinkAccountScreen switches to the link
 * screen without an effect.
 */
package com.dranonor.android.loyalty.presentation.main.state

import app.loyalty.link2.IsLinkedResult
import app.loyalty.link2.LinkResult
import app.loyalty.state.LoyaltyState
import app.redux.ReduceResult
import app.redux.Reducer

internal class MainLoyaltyContainerReducer : Reducer<LoyaltyAction, LoyaltyState, ContainerEffect> {

    /**
     * Example: GetLinkStatus gives Loading plus the effect; the resulting
     * OnGetLinkStatusResult(Success) then gives Home with no effect.
     */
    override fun reduce(action: LoyaltyAction, state: LoyaltyState): ReduceResult<LoyaltyState, ContainerEffect> {
        return when (action) {
            is LoyaltyAction.GetLinkStatus -> toLoading(state)
            is LoyaltyAction.OpenLinkAccountScreen -> reduceOpenLinkAccount(action, state)
            is LoyaltyAction.OnGetLinkStatusResult -> reduceLinkStatusResult(action, state)
            is LoyaltyAction.OnLinkAccountScreenResult -> reduceLinkAccountResult(action, state)
        }
    }

    /**
     * The only branch that returns an effect; every other path sets effect to null.
     */
    private fun toLoading(state: LoyaltyState): ReduceResult<LoyaltyState, ContainerEffect> {
        return ReduceResult(state = state.copy(containerState = ContainerState.Loading), effect = ContainerEffect.GetLinkStatus)
    }

    private fun reduceLinkStatusResult(
        action: LoyaltyAction.OnGetLinkStatusResult,
        state: LoyaltyState
    ): ReduceResult<LoyaltyState, ContainerEffect> {
        // Exhaustive over IsLinkedResult, so a new result type fails to compile until it is
        // mapped here.
        return when (action.linkStatusResult) {
            is IsLinkedResult.ApiFailure -> ReduceResult(state = state.copy(containerState = ContainerState.Auth), effect = null)
            is IsLinkedResult.NetworkError -> ReduceResult(state = state.copy(containerState = ContainerState.NetworkError), effect = null)
            is IsLinkedResult.Success -> ReduceResult(state = state.copy(containerState = ContainerState.Home), effect = null)
        }
    }

    private fun reduceLinkAccountResult(
        action: LoyaltyAction.OnLinkAccountScreenResult,
        state: LoyaltyState
    ): ReduceResult<LoyaltyState, ContainerEffect> {
        // No else branch, so this when must cover every LinkResult case to compile.
        return when (action.linkAccountResult) {
            // Already being linked counts as success, so both lead to Home.
            LinkResult.Success, LinkResult.AlreadyLinked ->
                ReduceResult(state = state.copy(containerState = ContainerState.Home), effect = null)
            LinkResult.NetworkError ->
                ReduceResult(state = state.copy(containerState = ContainerState.NetworkError), effect = null)
            // An API failure returns to Auth, the same as an ApiFailure from the link-status
            // check.
            LinkResult.ApiFailure ->
                ReduceResult(state = state.copy(containerState = ContainerState.Auth), effect = null)
        }
    }

    /**
     * Copies accountId into ContainerState.LinkAccount; errorText and any other fields are kept by
     * copy.
     */
    private fun reduceOpenLinkAccount(
        action: LoyaltyAction.OpenLinkAccountScreen,
        state: LoyaltyState
    ): ReduceResult<LoyaltyState, ContainerEffect> {

        return ReduceResult(
            state = state.copy(containerState = ContainerState.LinkAccount(action.accountId)),
            effect = null
        )
    }
}
