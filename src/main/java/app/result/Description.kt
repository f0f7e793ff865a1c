/*
 * Sealed base class that stores a text and returns it unchanged from getDescription.
 */
package app.result

sealed class Description(private val description: String) {
    fun getDescription(): String {
        return description
    }
}
