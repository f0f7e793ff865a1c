/*
 * Computes, without suspending, the next state and an optional effect for an action.
 */
package app.redux

interface Reducer<Action, State, Effect> {
    fun reduce(action: Action, state: State): ReduceResult<State, Effect>

}
