package linkaccount

import app.loyalty.LinkAccountResult
import app.loyalty.LoyaltyStatusUseCase
import app.redux.EffectHandler

/**
 * Runs the link request and turns its result back into an action for the reducer.
 */
class LinkAccountEffectHandler(private val linkLoyaltyAccountUseCase: LoyaltyStatusUseCase) :
    EffectHandler<LinkAccountAction, LinkAccountEffect> {


    override suspend fun handle(effect: LinkAccountEffect): LinkAccountAction {
        return when (effect) {
            is LinkAccountEffect.LinkAccount -> linkAccount(effect)
        }
    }

    /**
     * The when covers every LinkAccountResult case with no else, so a new result type must be
     * mapped here before this compiles.
     */
    private suspend fun linkAccount(effect: LinkAccountEffect.LinkAccount): LinkAccountAction {
        val result = linkLoyaltyAccountUseCase.execute(effect.accountId)
        return when (result) {
            is LinkAccountResult.Successful -> LinkAccountAction.OnLinkAccountSuccessful(result)
            is LinkAccountResult.AlreadyLinked -> LinkAccountAction.OnLinkAccountAlreadyLinkedFailure(result)
            is LinkAccountResult.ApiFailure -> LinkAccountAction.OnLinkAccountApiFailure(result)
            is LinkAccountResult.NetworkFailure -> LinkAccountAction.OnLinkAccountNetworkFailure(result)
        }
    }
}
