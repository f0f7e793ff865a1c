package app.ui

import androidx.transition.Transition

/**
 * The callback fires when the transition ends; start, cancel, pause and resume are ignored.
 */
class CallbackTransitionListener(
    private val callback: () -> Unit,
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
        callback()
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
    }

    override fun onTransitionResume(transition: Transition) {
    }
}
