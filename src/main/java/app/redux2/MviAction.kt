package app.redux2

/** An action dispatched to a [StateStore], which its [MviViewModel] reduces into a new state. */
interface MviAction
