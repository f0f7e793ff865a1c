/*
 * Pairs each API input-type string with an Android InputType bit mask, so a text field can be set
 * up from the string the server sends. fromValue looks strings up in a table built once from the
 * constants and returns FREE_TEXT for null or unknown values.
 */
package com.dranonor.android.network.model.survey

import io.reactivex.Observable

enum class TextInputType(val value: String, val typeClassNumber: Int) {

    /**
     * Combines the text class with the flag that turns off suggestions into one mask.
     */
    FREE_TEXT(
        value = "FreeText",
        typeClassNumber = android.text.InputType.TYPE_CLASS_TEXT.or(
            android.text.InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        )
    ),

    /**
     * The decimal flag lets the field accept fractions, not only whole numbers.
     */
    NUMERIC(
        value = "Numeric",
        typeClassNumber = android.text.InputType.TYPE_CLASS_NUMBER.or(
            android.text.InputType.TYPE_NUMBER_FLAG_DECIMAL
        )
    ),
    PHONE(
        value = "Phone",
        typeClassNumber = android.text.InputType.TYPE_CLASS_PHONE
    );

    companion object {
        // Maps each API value to its constant
        private val values = object : HashMap<String, TextInputType>() {
            init {
                val types = TextInputType.values()
                // fromArray with no scheduler emits on the calling thread, so every put has run
                // before init returns.
                Observable.fromArray(*types).forEach {
                    put(it.value, it)
                }
            }
        }

        fun fromValue(value: String?): TextInputType {
            value ?: return FREE_TEXT
            return values.getOrDefault(value, FREE_TEXT)
        }
    }
}
