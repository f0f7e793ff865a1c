/*
 * Holds view state in a MutableStateFlow, exposes it read-only, and applies each dispatched action
 * through the reducer.
 */
package app.redux2

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

interface StateStore
< S : ViewState, A : MviAction, R : MviViewModel<S, A>> {
    val reducer: R

    val state: StateFlow<S>
        get() = mutableState.asStateFlow()

    val mutableState: MutableStateFlow<S>

    fun dispatch(action: A) {
        val (newState, effect) = reducer.reduce(state.value, action)
        // The new state is published before the effect runs, so an effect reading state sees the
        // updated value.
        mutableState.value = newState
        effect?.invoke()
    }
}
