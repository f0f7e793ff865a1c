package validation

/** The whole text must match [pattern]; a blank field passes only when [allowBlank] is set. */
class PatternRule(
    val pattern: String,
    errorMessage: String,
    val allowBlank: Boolean = false
) : TextRule(errorMessage) {
    override fun isValidText(text: String): Boolean =
        (allowBlank && text.isBlank()) || Regex(pattern).matches(text)
}
