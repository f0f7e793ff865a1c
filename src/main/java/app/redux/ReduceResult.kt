/*
 * Pairs the next state with at most one effect; null means none.
 */
package app.redux

data class ReduceResult<out State, out Effect>(
    val state: State,
    val effect: Effect?
)
