/*
 * Carries out the reducer's LinkAccount effect by calling the loyalty use case with the account
 * id, then returns its LinkResult wrapped in the matching On… action for the reducer to handle.
 */
package linkaccount

import app.loyalty.link2.LinkResult
import app.loyalty.link2.LinkLoyaltyAccountUseCase
import app.redux.EffectHandler

class LinkAccountEffectHandler(private val linkLoyaltyAccountUseCase: LinkLoyaltyAccountUseCase) :
    EffectHandler<LinkAccountAction, LinkAccountEffect> {


    override suspend fun handle(effect: LinkAccountEffect): LinkAccountAction {
        // One branch suffices because LinkAccountEffect has one subclass; since it is sealed,
        // adding a subclass forces a new branch here.
        return when (effect) {
            is LinkAccountEffect.LinkAccount -> linkAccount(effect)
        }
    }

    /**
     * The when covers every LinkResult case with no else, so a new result type must be
     * mapped here before this compiles.
     */
    private suspend fun linkAccount(effect: LinkAccountEffect.LinkAccount): LinkAccountAction {
        // Suspends until the use case returns; nothing here catches an exception it throws, so it
        // leaves handle.
        val result = linkLoyaltyAccountUseCase(effect.accountId)
        return when (result) {
            is LinkResult.Success -> LinkAccountAction.OnLinkAccountSuccessful(result)
            is LinkResult.AlreadyLinked -> LinkAccountAction.OnLinkAccountAlreadyLinkedFailure(result)
            is LinkResult.ApiFailure -> LinkAccountAction.OnLinkAccountApiFailure(result)
            is LinkResult.NetworkError -> LinkAccountAction.OnLinkAccountNetworkFailure(result)
        }
    }
}
