package validation

/** Fails on an empty or whitespace-only field. */
class MandatoryRule(errorMessage: String) : TextRule(errorMessage) {
    override fun isValidText(text: String): Boolean = text.isNotBlank()
}
