package validation

/** Fails when the text is longer than [maxLength] characters. */
class LengthRule(val maxLength: Int, errorMessage: String) : TextRule(errorMessage) {
    override fun isValidText(text: String): Boolean = text.length <= maxLength
}
