/*
 * Receives each validation failure passed on by TextFieldValidator.validate.
 */
package validation

interface ValidatorErrorHandler {
    fun handleError(validatorError: ValidatorError)
}
