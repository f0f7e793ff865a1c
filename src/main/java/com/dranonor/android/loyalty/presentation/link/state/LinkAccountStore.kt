/*
 * Wires the store for linking a loyalty account. It seeds an idle LinkAccountStoreState with a
 * hidden error dialog. It builds a LinkAccountReducer from the string provider and a
 * LinkAccountEffectHandler from the link use case. The use case reaches only the effect handler,
 * while the reducer gets only strings. Both objects are created once and returned by the create
 * overrides.
 */
package com.dranonor.android.loyalty.presentation.link.state

import app.deeplink.LoyaltyStringProvider
import com.dranonor.android.R
import app.deeplink.SpacingScale
import app.loyalty.link2.LinkLoyaltyAccountUseCase
import app.redux.Store
import linkaccount.LinkAccountAction
import linkaccount.LinkAccountEffect
import linkaccount.LinkAccountEffectHandler
import linkaccount.LinkAccountErrorDialogState
import linkaccount.LinkAccountReducer
import linkaccount.LinkAccountStoreState

/**
 * As in the other stores, initialState is evaluated for the superclass constructor, before reducer
 * and effectHandler are assigned.
 */
class LinkAccountStore(
    linkLoyaltyAccountUseCase: LinkLoyaltyAccountUseCase,
    colorProvider: SpacingScale,
    stringProvider: LoyaltyStringProvider
) : Store<LinkAccountAction, LinkAccountStoreState, LinkAccountEffect, LinkAccountReducer, LinkAccountEffectHandler>(
    initialState = initialState(colorProvider, stringProvider)
) {

    /**
     * Gets the string provider too, apart from the dialog texts already copied into the starting
     * state.
     */
    private val reducer = LinkAccountReducer(stringProvider)
    private val effectHandler = LinkAccountEffectHandler(linkLoyaltyAccountUseCase)

    /**
     * Both overrides hand back the same instances on every call, not fresh ones.
     */
    override fun createEffectHandler(): LinkAccountEffectHandler = effectHandler

    override fun createReducer(): LinkAccountReducer = reducer

    companion object {

        /**
         * The progress indicator colour is fixed to loyaltyAccent from the start.
         */
        private fun initialState(
            colorProvider: SpacingScale,
            stringProvider: LoyaltyStringProvider
        ): LinkAccountStoreState {
            // Starts idle with no result and the error dialog hidden, but its texts and colours are
            // already filled so the reducer only has to toggle visibility.
            return LinkAccountStoreState(
                isLoading = false,
                linkAccountResult = null,
                errorDialog = LinkAccountErrorDialogState(
                    isVisible = false,
                    errorDialogTitle = stringProvider.getErrorTitleRes(),
                    errorDialogText = stringProvider.getErrorTextRes(),
                    errorDialogButtonText = stringProvider.getOkButtonRes(),
                    errorDialogTextColor = R.color.loyalty_warning_text,
                    errorDialogButtonColor = R.color.loyalty_warning_confirm
                ),
                progressIndicatorColor = R.color.loyaltyAccent
            )
        }
    }
}
