/*
 * Runs the container's only effect. It asks IsLoyaltyProfileLinkedUseCase whether the profile is
 * linked and wraps the answer in OnGetLinkStatusResult, which the reducer maps to a screen. handle
 * is suspend, so the check runs in the calling coroutine.
 */
package com.dranonor.android.loyalty.presentation.main.state

import app.loyalty.link2.IsLoyaltyProfileLinkedUseCase
import app.redux.EffectHandler

internal class MainLoyaltyContainerEffectHandler(
    isLoyaltyProfileLinkedUseCase: IsLoyaltyProfileLinkedUseCase
) : EffectHandler<LoyaltyAction, ContainerEffect> {

    private val linkedUseCase: IsLoyaltyProfileLinkedUseCase = isLoyaltyProfileLinkedUseCase

    private suspend fun getLinkStatus(): LoyaltyAction {
        val result = linkedUseCase.invoke()
        return LoyaltyAction.OnGetLinkStatusResult(linkStatusResult = result)
    }

    /**
     * The when has no else, so adding a ContainerEffect case stops this compiling until it is
     * handled.
     */
    override suspend fun handle(effect: ContainerEffect): LoyaltyAction {
        return when (effect) {
            is ContainerEffect.GetLinkStatus -> getLinkStatus()
        }
    }
}
