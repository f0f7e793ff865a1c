package app.ui

import androidx.transition.Transition

/**
 * The callback fires on pause and resume only; start, end and cancel are ignored.
 */
class CallbackTransitionListener(
    private val callback: () -> Unit,
) : Transition.TransitionListener {
    override fun onTransitionStart(transition: Transition) {
    }

    override fun onTransitionEnd(transition: Transition) {
    }

    override fun onTransitionCancel(transition: Transition) {
    }

    override fun onTransitionPause(transition: Transition) {
        callback()
    }

    override fun onTransitionResume(transition: Transition) {
        callback()
    }
}
