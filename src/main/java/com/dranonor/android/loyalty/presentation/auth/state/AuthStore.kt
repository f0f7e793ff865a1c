package com.dranonor.android.loyalty.presentation.auth.state

import auth.AuthAction
import auth.AuthEffect
import auth.AuthEffectHandler
import auth.AuthReducer
import auth.AuthState
import app.deeplink.AuthActions
import app.deeplink.AuthUriProvider
import app.deeplink.DataSourcePair
import app.deeplink.ImageProvider
import app.deeplink.LoyaltyStringProvider
import app.deeplink.SpacingScale
import app.redux.Store

/**
 * Store for the auth screen; its whole initial state is built from the injected providers before
 * either handler exists.
 */
class AuthStore(
    colorProvider: SpacingScale,
    stringProvider: LoyaltyStringProvider,
    fontProvider: DataSourcePair,
    analyticsProvider: AuthActions,
    imageProvider: ImageProvider,
    authUriProvider: AuthUriProvider
) : Store<AuthAction, AuthState, AuthEffect, AuthReducer, AuthEffectHandler>(
    initialState = initialState(
        colorProvider,
        stringProvider,
        fontProvider,
        imageProvider
    )
) {

    private val effectHandler = AuthEffectHandler()
    /**
     * The reducer, not the effect handler, receives the analytics and auth URI providers.
     */
    private val analyticsHandler = AuthReducer(analyticsProvider, authUriProvider)

    /**
     * The same handler instance is returned on every call, so any state it holds is shared.
     */
    override fun createEffectHandler(): AuthEffectHandler = effectHandler

    override fun createReducer(): AuthReducer = analyticsHandler

    companion object {

        /**
         * Several fields reuse one spacing value: paddingLarge and paddingSmall both take
         * spacingSmall, and imageHeight takes spacingMedium.
         */
        private fun initialState(
            colorProvider: SpacingScale,
            stringProvider: LoyaltyStringProvider,
            fontProvider: DataSourcePair,
            imageProvider: ImageProvider
        ): AuthState = AuthState(
            logoRes = imageProvider.logoRes,
            titleRes = stringProvider.titleRes,
            subTitleRes = stringProvider.subtitleRes,
            paddingLarge = colorProvider.spacingSmall(),
            paddingMedium = colorProvider.spacingMedium(),
            imageHeight = colorProvider.spacingMedium(),
            imageTopSpace = colorProvider.spacingXLarge(),
            buttonTextRes = stringProvider.buttonRes,
            termsAndConditionsTextRes = stringProvider.linkRes,
            paddingSmall = colorProvider.spacingSmall(),
            descriptionTopSpace = colorProvider.spacingMedium(),
            secondaryImageHeight = colorProvider.spacingXLarge(),
            secondaryImageWidth = colorProvider.spacingMedium(),
            authUri = null,
            primaryFontDataSource = fontProvider.primaryDataSource(),
            secondaryFontDataSource = fontProvider.secondaryDataSource()
        )
    }
}
