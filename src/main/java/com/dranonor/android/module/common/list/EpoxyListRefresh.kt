/*
 * Runtime-retained annotation holding a single boolean option, readable through reflection.
 */
package com.dranonor.android.module.common.list

@Retention(AnnotationRetention.RUNTIME)
annotation class EpoxyListRefresh(val option : Boolean)
