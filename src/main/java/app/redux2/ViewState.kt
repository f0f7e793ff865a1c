package app.redux2

/** The state a [StateStore] holds and hands to its screen. */
interface ViewState
