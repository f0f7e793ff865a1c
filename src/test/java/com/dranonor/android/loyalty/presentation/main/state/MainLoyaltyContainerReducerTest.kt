/*
 * Drives MainLoyaltyContainerReducer with single actions from a Loading state and checks the
 * container state and effect it returns. Link status answers map Success to Home, ApiFailure to
 * Auth and NetworkError to NetworkError; a link screen result counts AlreadyLinked as linked; a
 * refresh goes back to Loading with an effect to fetch the status; a deep link opens the link
 * screen with no effect.
 */
package com.dranonor.android.loyalty.presentation.main.state

import app.loyalty.link2.IsLinkedResult
import app.loyalty.link2.LinkResult
import app.loyalty.state.LoyaltyState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The loyalty tab's screen choice: which container state each link answer leads to. */
class MainLoyaltyContainerReducerTest {
    private val reducer = MainLoyaltyContainerReducer()
    /**
     * The starting state each case reduces from; errorText 0 names no message.
     */
    private val state = LoyaltyState(containerState = ContainerState.Loading, errorText = 0)

    @Test
    fun linkStatusDecidesTheScreen() {
        val screens = listOf(IsLinkedResult.Success, IsLinkedResult.ApiFailure, IsLinkedResult.NetworkError)
            .map { reducer.reduce(LoyaltyAction.OnGetLinkStatusResult(it), state).state.containerState }
        assertEquals(listOf(ContainerState.Home, ContainerState.Auth, ContainerState.NetworkError), screens)
    }

    @Test
    fun linkScreenResultReturnsHomeOnlyWhenLinked() {
        // AlreadyLinked leads to Home as Success does, since the account is linked either way.
        val screens = listOf(LinkResult.Success, LinkResult.AlreadyLinked, LinkResult.NetworkError, LinkResult.ApiFailure)
            .map { reducer.reduce(LoyaltyAction.OnLinkAccountScreenResult(it), state).state.containerState }
        assertEquals(listOf(ContainerState.Home, ContainerState.Home, ContainerState.NetworkError, ContainerState.Auth), screens)
    }

    @Test
    fun refreshLoadsAndDeepLinkOpensTheLinkScreen() {
        val refresh = reducer.reduce(LoyaltyAction.GetLinkStatus, state.copy(containerState = ContainerState.Home))
        assertEquals(ContainerState.Loading, refresh.state.containerState)
        assertEquals(ContainerEffect.GetLinkStatus, refresh.effect)
        // The account id "A-42" travels in the state itself, and no effect is needed to show the
        // screen.
        val link = reducer.reduce(LoyaltyAction.OpenLinkAccountScreen("A-42"), state)
        assertEquals(ContainerState.LinkAccount("A-42"), link.state.containerState)
        assertNull(link.effect)
    }
}
