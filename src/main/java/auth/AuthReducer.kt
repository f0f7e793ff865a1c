/*
 * Turns each AuthAction into a new AuthState and never emits an effect. Login and register clicks
 * first call analyticsProvider, then put a URI from authUriProvider into openUri.
 * OnOpenUriReceived resets openUri to null.
 */
package auth

import app.deeplink.AuthActions
import app.deeplink.AuthUriProvider
import app.redux.ReduceResult
import app.redux.Reducer

class AuthReducer(
    private val analyticsProvider: AuthActions,
    private val authUriProvider: AuthUriProvider,
) : Reducer<AuthAction, AuthState, AuthEffect> {

    override fun reduce(
        action: AuthAction,
        state: AuthState,
    ): ReduceResult<AuthState, AuthEffect> {
        // The when is exhaustive over the sealed AuthAction, so a new action subtype will not
        // compile until it gets a branch here.
        return when (action) {
            is AuthAction.OnClickLogin -> reduceLogin(state)
            is AuthAction.OnClickRegister -> reduceRegister(state)
            is AuthAction.OnOpenUriReceived -> reduceOpenUri(state)
        }
    }

    private fun reduceLogin(state: AuthState): ReduceResult<AuthState, AuthEffect> {
        // This call runs inside reduce, so it fires on every login dispatch, even when the URI is
        // unchanged.
        analyticsProvider.signIn()
        val newOpenUri = authUriProvider.loginUri()

        return ReduceResult(state.copy(openUri = newOpenUri), null)
    }

    private fun reduceRegister(state: AuthState): ReduceResult<AuthState, AuthEffect> {
        analyticsProvider.clearSession()
        val newOpenUri = authUriProvider.registerUri()

        return ReduceResult(state.copy(openUri = newOpenUri), null)
    }

    private fun reduceOpenUri(state: AuthState): ReduceResult<AuthState, AuthEffect> {
        // Only openUri changes, and repeating this action leaves null as null.
        return ReduceResult(state.copy(openUri = null), null)
    }
}
