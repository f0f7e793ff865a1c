/*
 * Internal runtime-retained Moshi qualifier; adapter methods that carry it handle the annotated
 * parameters, functions or fields.
 */
package com.dranonor.android.network.adapter

import com.squareup.moshi.JsonQualifier

@JsonQualifier
@Target(AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class JsonWizardInputSettings
