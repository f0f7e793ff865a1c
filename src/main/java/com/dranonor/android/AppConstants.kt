/*
 * Holds app-wide constants: a UTC time zone, the UTF-8 charset, six HTTP status codes, retry
 * delays, a five-minute span in milliseconds and three qualified result keys.
 */
package com.dranonor.android

import app.util2.qualifiedKey
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object AppConstants {
    /* Text and System */
    val utcTimeZone: TimeZone = TimeZone.getTimeZone("UTC")

    val utf8Charset: Charset = StandardCharsets.UTF_8

    /**
     * A getter, so each read builds a fresh six-element array that a caller can change without
     * affecting other callers.
     */
    val statusCodes: IntArray
        get() = intArrayOf(
            StatusCodes.oK,
            StatusCodes.forBidden,
            StatusCodes.unauthorized,
            StatusCodes.notFound,
            StatusCodes.tooManyRequests,
            StatusCodes.internalServerError
        )

    /**
     * A single shared array, so a write by any caller changes it for every other caller.
     */
    val retryBackoffMillis = longArrayOf(
        200,
        200,
        400,
        400
    )

    /* Misc */
    private val sqrtTwo = Math.sqrt(2.0)

    val fiveMinutesMillis: Long = TimeUnit.MINUTES.toMillis(5)

    /* Result keys */
    val resultIdentifierKey = AppConstants::class.java.qualifiedKey("RESULT_IDENTIFIER")
    val resultTitleKey = AppConstants::class.java.qualifiedKey("RESULT_TITLE")
    val resultSubtitleKey = AppConstants::class.java.qualifiedKey("RESULT_SUBTITLE")
}
