/*
 * Enumerates where formatted text lands within a sentence.
 */
package com.dranonor.android.utils.general

enum class FormattingType {
    BEGINNING_OF_SENTENCE, MIDDLE_OF_SENTENCE, END_OF_SENTENCE
}
