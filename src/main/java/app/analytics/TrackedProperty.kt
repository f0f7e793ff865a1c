package app.analytics

/**
 * Track Properties
 */

@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedProperty(val value: String)
