/*
 * One boolean option in an annotation that stays visible at runtime.
 */
package com.dranonor.android.module.common.list

@Retention(AnnotationRetention.RUNTIME)
annotation class ListConfig(val option : Boolean)
