/*
 * Lists the date and date-time patterns, each paired with a sample string it matches, as
 * DateFormatSpec values for the date adapters.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base


enum class DateType(override val format: String, override val example: String) : DateFormatSpec {

    DATE_FULL("yyyy-MM-dd", "2018-01-01"),
    DATETIME_FULL("yyyy-MM-dd'T'HH:mm:ssZ", "2018-02-17T10:49:58+0000"),
    DATE_YEAR_MONTH("yyyy-MM", "2018-01"),
    DATE_YEAR("yyyy", "2018"),
    /**
     * These three variants differ only in how many S digits follow the seconds.
     */
    DATETIME_WITH_FRACTION_3DIGITS("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "2018-02-17T10:49:58.345+0000"),
    DATETIME_WITH_FRACTION_2DIGITS("yyyy-MM-dd'T'HH:mm:ss.SSZ", "2018-02-17T10:49:58.34+0000"),
    DATETIME_WITH_FRACTION_1DIGITS("yyyy-MM-dd'T'HH:mm:ss.SZ", "2018-02-17T10:49:58.3+0000")
}
