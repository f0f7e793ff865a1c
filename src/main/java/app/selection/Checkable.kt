/*
 * A labeled item that also reports whether it is checked.
 */
package app.selection

interface Checkable : Labeled {
    val isChecked: Boolean
}
