/*
 * Runs a unidirectional loop in a ViewModel: each dispatched action is reduced into a new state
 * exposed as a StateFlow, and any resulting effect goes to a handler whose optional returned
 * action is fed back in. Both collectors start in init and run in viewModelScope until the
 * ViewModel is cleared.
 */
package app.redux

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

abstract class Store<Action, State, Effect, R : Reducer<Action, State, Effect>, E : EffectHandler<Action, Effect>>
    (initialState: State) : ViewModel() {
    private val mutableState = MutableStateFlow<State>(initialState)
    val state = mutableState.asStateFlow()
    val currentState: State
        get() = state.value

    private val actions = MutableSharedFlow<Action>()
    private val actionFlow = actions.asSharedFlow()
    /**
     * A rendezvous channel, so sending an effect suspends the action collector until the effect
     * collector takes it.
     */
    private val effects = Channel<Effect>()
    private val effectFlow = effects.receiveAsFlow()

    init {
        subscribeActions()
        subscribeEffects()
    }

    fun dispatch(action: Action) {
        viewModelScope.launch {
            actions.emit(action)
        }
    }

    private fun subscribeActions() {
        viewModelScope.launch {
            actionFlow.collect { action ->
                val reducer = createReducer()
                val result = reducer.reduce(action, currentState)
                // Atomically replace the current state with the reduced one
                while (true) {
                    val value = mutableState.value
                    if (mutableState.compareAndSet(value, result.state)) {
                        break
                    }
                }
                result.effect?.let { effects.send(it) }
            }
        }
    }

    private fun subscribeEffects() {
        viewModelScope.launch {
            effectFlow.collect { effect ->
                val handler = createEffectHandler()
                // A non-null result re-enters the action flow, so handlers can chain actions; null
                // ends the chain.
                handler.handle(effect)?.let { actions.emit(it) }
            }
        }
    }

    abstract fun createReducer(): R

    abstract fun createEffectHandler(): E

}
