/*
 * Maps the wire strings "Radio" and "Picker" to the display style of a single-choice question. A
 * null or unrecognised string falls back to RADIO.
 */
package com.dranonor.android.network.model.survey

enum class SingleChoiceDisplayType(val value: String) {
    RADIO("Radio"),
    PICKER("Picker");

    companion object {
        private val values: SingleChoiceDisplayTypeMap = SingleChoiceDisplayTypeMap()

        fun fromValue(value: String?): SingleChoiceDisplayType = when(value) {
            null -> RADIO
            else -> values.getOrDefault(value, RADIO)
        }
    }

    /**
     * The lookup is keyed by each constant's exact value string and is filled once when the
     * companion initialises.
     */
    private class SingleChoiceDisplayTypeMap : HashMap<String, SingleChoiceDisplayType>() {
        init {
            SingleChoiceDisplayType.values().forEach {
                this[it.value] = it
            }
        }

    }
}
