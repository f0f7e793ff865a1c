/*
 * Outcome of a code-sending request, which the reducer maps to the locked, sending-failed or
 * resending state.
 */
package app.mfa

sealed class CodeSendingState {
    data object CodeSendingAvailable : CodeSendingState()
    data object CodeSendingSuccess : CodeSendingState()
    data class CodeSendingFailed(val throwable: Throwable) : CodeSendingState()
}
