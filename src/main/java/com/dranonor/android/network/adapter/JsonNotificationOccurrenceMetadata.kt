/*
 * Runtime-retained Moshi qualifier for parameters, functions and fields; matching adapters must
 * carry the same annotation.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotificationOccurrenceMetadata
