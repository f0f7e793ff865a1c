/*
 * Turns the survey type strings "chat" and "wizard" into enum constants by exact match on each
 * value. It returns null for a null or unmatched string.
 */
package com.dranonor.android.network.model.survey

enum class SurveyType(val value: String) {
    CHAT("chat"),
    WIZARD("wizard");

    companion object {
        private val values = SurveyTypeMap()

        fun fromValue(value: String?): SurveyType? {
            return when (value) {
                null -> null
                else -> values[value]
            }
        }
    }

    private class SurveyTypeMap : HashMap<String, SurveyType>() {
        init {
            SurveyType.values().forEach {
                this[it.value] = it
            }
        }
    }
}
