/*
 * A labeled item that also exposes an integer status value.
 */
package app.selection

interface HasStatus : Labeled {
    val status: Int
}
