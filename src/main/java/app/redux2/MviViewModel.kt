/*
 * Reducer contract: state plus action yields a new state and an optional deferred effect.
 */
package app.redux2

interface MviViewModel<S : ViewState, A : MviAction> {

    fun reduce(state: S, action: A): Pair<S, (() -> Unit)?>
}
