/*
 * Moshi qualifier for a JSON file id that maps to a secured file Uri.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FileIdUri
