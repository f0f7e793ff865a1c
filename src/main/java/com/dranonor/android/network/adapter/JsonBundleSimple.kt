/*
 * Runtime-retained Moshi qualifier that selects adapter methods carrying the same annotation.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonBundleSimple
