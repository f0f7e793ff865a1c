/*
 * Builds the store for the sign-in and join screen. The starting AuthState is put together from
 * the providers before the store itself exists. The reducer and effect handler are each created
 * once per store and handed out through the create overrides. analyticsProvider and
 * authUriProvider reach only the reducer, and the starting state sets openUri to null.
 */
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
import com.dranonor.android.R

/**
 * initialState is evaluated as the superclass constructor argument, so it can read only
 * constructor parameters, never the fields declared below.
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
     * The only place analyticsProvider and authUriProvider are used.
     */
    private val analyticsHandler = AuthReducer(analyticsProvider, authUriProvider)

    /**
     * Returns the same instance on every call, so anything it holds lasts as long as the store.
     */
    override fun createEffectHandler(): AuthEffectHandler = effectHandler

    /**
     * Also returns one shared instance, the reducer kept in analyticsHandler.
     */
    override fun createReducer(): AuthReducer = analyticsHandler

    /**
     * Kept in the companion so it can run during the superclass call, before this instance is
     * initialised.
     */
    companion object {

        /**
         * Texts, fonts and the image come from the providers; the sign-in button is outlined and
         * the join button filled, so the two stand apart.
         */
        private fun initialState(
            colorProvider: SpacingScale,
            stringProvider: LoyaltyStringProvider,
            fontProvider: DataSourcePair,
            imageProvider: ImageProvider
        ): AuthState = AuthState(
            headerImage = imageProvider.logoRes,
            registerHeaderText = stringProvider.getAccountLinkSubtitleRes(),
            registerButtonText = stringProvider.getRegisterButtonRes(),
            registerHeaderColor = R.color.loyalty_warning_text,
            registerBorderColor = R.color.loyalty_warning_confirm,
            registerContainerColor = R.color.loyalty_warning_confirm,
            registerTextColor = android.R.color.white,
            loginHeaderText = stringProvider.getAccountLinkTitleRes(),
            loginButtonText = stringProvider.getLoginButtonRes(),
            loginHeaderColor = R.color.loyalty_warning_text,
            loginBorderColor = R.color.loyalty_warning_confirm,
            loginContainerColor = android.R.color.white,
            loginTextColor = R.color.loyalty_warning_confirm,
            openUri = null,
            normalFontFamily = fontProvider.primaryDataSource(),
            boldFontFamily = fontProvider.secondaryDataSource()
        )
    }
}
