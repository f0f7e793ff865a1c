package app.analytics

/**
 * Track Properties
 */

@Target(AnnotationTarget.PROPERTY)
@Retention(AnnotationRetention.RUNTIME)
annotation class TrackedProperty(val value: String)
