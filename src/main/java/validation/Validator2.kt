/*
 * Anything that checks itself, reporting failures to an optional handler.
 */
package validation

interface Validator {
    fun validate(validatorErrorHandler: ValidatorErrorHandler?) : Boolean
}
