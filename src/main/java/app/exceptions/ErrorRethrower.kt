/*
 * An error handler that never recovers and rethrows each HandlerException to its caller.
 */
package app.exceptions

import app.errors.ErrorHandler
import app.errors.HandlerException

class ErrorRethrower<T> : ErrorHandler<T> {
    override suspend fun handleError(ex: HandlerException): T = throw ex
}
