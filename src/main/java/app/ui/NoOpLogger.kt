package app.ui

import okhttp3.logging.HttpLoggingInterceptor.Logger

/**
 * Discards every message, for places where an Logger is required.
 */
class NoOpLogger : Logger {
    override fun log(message: String) {
        // no_op
    }
}
