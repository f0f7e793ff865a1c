package com.dranonor.android.utils.validation

/**
 * The password rules that the password tips tick off and analytics reports one by one; together
 * they are the sign-up pattern: at least 8 characters, a lower and an upper case letter, a digit
 * and a symbol.
 */
enum class PasswordValidation(private val pattern: Regex) {
    EIGHT_CHARACTER(Regex(".{8,}")),
    LOWER_UPPER(Regex("(?=.*[a-z])(?=.*[A-Z]).*")),
    NUMBER(Regex(".*\\d.*")),
    SPECIAL(Regex(".*[^\\w].*"));

    /** A null value passes no rule. */
    fun validate(value: String?): Boolean = value != null && pattern.matches(value)
}
