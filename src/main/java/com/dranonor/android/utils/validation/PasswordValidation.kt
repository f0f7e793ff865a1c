package com.dranonor.android.utils.validation

/**
 * The password rules of the sign-up and reset forms (the pattern of FormFieldsKt's PatternRule),
 * one rule each, so the tips view and the analytics can tell which rule a value fails.
 */
enum class PasswordValidation(private val regex: Regex) {
    EIGHT_CHARACTER(Regex(".{8,}")),
    LOWER_UPPER(Regex("(?=.*[a-z])(?=.*[A-Z]).*")),
    NUMBER(Regex(".*\\d.*")),
    SPECIAL(Regex(".*[^\\w].*"));

    fun validate(value: String?): Boolean = value != null && regex.matches(value)
}
