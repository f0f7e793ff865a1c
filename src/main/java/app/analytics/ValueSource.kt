/*
 * Anything that exposes a single string value.
 */
package app.analytics

interface ValueSource {
    val value: String
}
