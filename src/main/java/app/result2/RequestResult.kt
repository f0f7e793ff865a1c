/*
 * A closed set of request outcomes in which only UnknownError carries data, the Throwable that
 * caused it.
 */
package app.result2

sealed class RequestResult {
    data object Success : RequestResult()
    data object ApiFailure : RequestResult()
    data object ServerFailure : RequestResult()
    data object NetworkError : RequestResult()
    data class UnknownError(val throwable: Throwable) : RequestResult()
}
