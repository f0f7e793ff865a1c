/*
 * Moshi qualifier marking JSON strings that are read and written as Base64 bytes.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class Base64Content
