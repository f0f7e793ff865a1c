/*
 * Runtime-retained annotation holding one string value, readable by reflection.
 */
package app.analytics

@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedAction(val value: String)
