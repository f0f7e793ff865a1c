/*
 * Result of checking a code, which makes the reducer either mark the model verified or count a
 * failed attempt.
 */
package app.mfa

sealed class CodeValidationState {
    data object CodeValid : CodeValidationState()
    data class CodeInvalid(val throwable: Throwable) : CodeValidationState()
}
