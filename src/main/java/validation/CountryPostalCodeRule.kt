package validation

/**
 * Checks a code against the regex of the current country (a postal code, a card number); without
 * a regex any text passes, and so does an empty one (a MandatoryRule beside it requires the code).
 * [normalize] turns the typed text into the form the regex expects.
 */
class CountryPostalCodeRule(
    errorMessage: String,
    private val regex: String?,
    private val normalize: (String) -> String = { it }
) : TextRule(errorMessage) {
    override fun isValidText(text: String): Boolean =
        text.isBlank() || regex == null || Regex(regex).matches(normalize(text.trim()))
}
