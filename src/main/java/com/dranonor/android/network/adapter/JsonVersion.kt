package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

/**
 * Moshi qualifier that marks an Int as a version, so Moshi routes it through VersionAdapter's
 * annotated methods.
 */
@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION)
annotation class JsonVersion
