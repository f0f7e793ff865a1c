/*
 * Sealed base for validation failures, extending Error to carry a message.
 */
package validation

sealed class ValidatorError(message: String? = null): Error(message)
