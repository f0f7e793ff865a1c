/*
 * Keeps the first maxCharacterCount characters; shorter strings come back unchanged.
 */
package app.analytics

internal fun String.truncate(maxCharacterCount: Int) = when {
    length > maxCharacterCount -> substring(0, maxCharacterCount)
    else -> this
}
