/*
 * Error for a field that fails its pattern, holding its preset text.
 */
package validation

class RegexValidatorError(private val textValue: String?) : ValidatorError()
