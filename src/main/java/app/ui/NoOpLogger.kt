package app.ui

import s5.a_2

/**
 * Discards every message, for places where an a_2 is required.
 */
class NoOpLogger : a_2 {
    override fun a(message: String) {
        // no_op
    }
}
