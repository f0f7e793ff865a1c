/*
 * Hands a ViewModelProvider a LinkAccountStore built from three injected fields; they must be
 * injected before the provider first calls create, because reading an unset lateinit property
 * throws.
 */
package com.dranonor.android.loyalty.presentation.link.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.LoyaltyStringProvider
import app.deeplink.SpacingScale
import app.loyalty.link2.LinkLoyaltyAccountUseCase
import javax.inject.Inject

/**
 * Builds [LinkAccountStore] from what the app component injects, as the auth screen's store is built.
 */
class LinkAccountStoreFactory : ViewModelProvider.Factory {
    @Inject lateinit var linkLoyaltyAccountUseCase: LinkLoyaltyAccountUseCase
    @Inject lateinit var colorProvider: SpacingScale
    @Inject lateinit var stringProvider: LoyaltyStringProvider

    /**
     * The cast is unchecked: a LinkAccountStore comes back whatever modelClass asks for, so this
     * factory serves requests for that class only.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        LinkAccountStore(linkLoyaltyAccountUseCase, colorProvider, stringProvider) as T
}
