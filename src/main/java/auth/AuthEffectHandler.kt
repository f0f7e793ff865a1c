/*
 * Handles any auth effect by doing nothing and returning no follow-up action.
 */
package auth

import app.redux.EffectHandler

class AuthEffectHandler : EffectHandler<AuthAction, AuthEffect> {
    override suspend fun handle(effect: AuthEffect): AuthAction? {
        return null
    }
}
