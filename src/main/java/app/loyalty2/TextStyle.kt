/*
 * Pairs a style value with an optional colour, null when unset.
 */
package app.loyalty2

data class TextStyle(val style: Int, val color: Int? = null)
