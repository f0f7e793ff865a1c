/*
 * An error handler that swallows every HandlerException and returns null as its result.
 */
package app.exceptions

import app.errors.ErrorHandler
import app.errors.HandlerException

class NoOpErrorHandler<T> : ErrorHandler<T?> {
    override suspend fun handleError(ex: HandlerException): T? {
        return null
    }
}
