/*
 * Error for a failed length or required check, holding the preset text.
 */
package validation

internal class TextValidatorError(private val textValue: String?) : ValidatorError()
