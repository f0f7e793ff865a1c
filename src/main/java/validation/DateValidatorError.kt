/*
 * Error for a field checked by a rule, holding its preset text.
 */
package validation

class DateValidatorError(private val textValue: String?) : ValidatorError()
