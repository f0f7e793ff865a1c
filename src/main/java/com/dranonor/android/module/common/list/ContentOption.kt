/*
 * Marker annotation with one boolean, kept at runtime so reflection can read it.
 */
package com.dranonor.android.module.common.list

@Retention(AnnotationRetention.RUNTIME)
annotation class ContentOption(val option : Boolean)
