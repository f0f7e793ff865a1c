/*
 * Moshi qualifier for datetimes that DateAdapter parses in UTC and writes with milliseconds.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonUtcDateTime
