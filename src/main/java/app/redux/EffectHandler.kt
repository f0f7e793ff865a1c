/*
 * Turns one effect into an optional follow-up action, suspending while it works.
 */
package app.redux

interface EffectHandler<Action, Effect> {
    suspend fun handle(effect: Effect): Action?
}
