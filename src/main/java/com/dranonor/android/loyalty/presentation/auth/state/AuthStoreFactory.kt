/*
 * Creates AuthStore instances for ViewModelProvider from six providers. All six must be
 * field-injected into the factory before create is called.
 */
package com.dranonor.android.loyalty.presentation.auth.state

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.deeplink.AuthActions
import app.deeplink.AuthUriProvider
import app.deeplink.DataSourcePair
import app.deeplink.ImageProvider
import app.deeplink.LoyaltyStringProvider
import app.deeplink.SpacingScale
import javax.inject.Inject

/**
 * Builds [AuthStore] from the providers that the app component injects, the way the loyalty
 * container builds its own store.
 */
class AuthStoreFactory : ViewModelProvider.Factory {
    /**
     * Each provider is read only inside create, so injection has to finish before the first create
     * call.
     */
    @Inject lateinit var colorProvider: SpacingScale
    @Inject lateinit var stringProvider: LoyaltyStringProvider
    @Inject lateinit var fontProvider: DataSourcePair
    @Inject lateinit var analyticsProvider: AuthActions
    @Inject lateinit var imageProvider: ImageProvider
    @Inject lateinit var authUriProvider: AuthUriProvider

    /**
     * modelClass is ignored, and every call builds a new AuthStore from the injected fields.
     * Because the cast is unchecked, asking for another class fails only where the result is used
     * as that class. Reading a field not yet injected throws UninitializedPropertyAccessException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = AuthStore(
        colorProvider, stringProvider, fontProvider, analyticsProvider, imageProvider, authUriProvider
    ) as T
}
