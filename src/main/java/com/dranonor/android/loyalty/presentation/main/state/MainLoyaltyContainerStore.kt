/*
 * Builds the main loyalty container store, which starts in Loading with the generic error text
 * from the string provider. Unlike the other stores, both create overrides build new objects on
 * each call. The reducer has no fields, and the effect handler holds only the use case.
 */
package com.dranonor.android.loyalty.presentation.main.state

import app.deeplink.LoyaltyStringProvider
import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase
import app.loyalty.state.LoyaltyState
import app.redux.Store

internal class MainLoyaltyContainerStore(
    isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase,
    stringProvider: LoyaltyStringProvider
) : Store<LoyaltyAction, LoyaltyState, ContainerEffect, MainLoyaltyContainerReducer, MainLoyaltyContainerEffectHandler>(
    initialState = LoyaltyState(
        containerState = ContainerState.Loading,
        errorText = stringProvider.getErrorTextRes()
    )
) {

    private val loyaltyProfileLinkedUseCase = isLoyaltyProfileLinkedUseCase
    private val stringProvider = stringProvider

    // A new handler is created on every call.
    override fun createEffectHandler(): MainLoyaltyContainerEffectHandler =
        MainLoyaltyContainerEffectHandler(loyaltyProfileLinkedUseCase)

    /**
     * The reducer has no fields, so a new instance per call behaves the same as a shared one.
     */
    override fun createReducer(): MainLoyaltyContainerReducer = MainLoyaltyContainerReducer()
}
