/*
 * A labeled item that reports whether it may be selected.
 */
package app.selection

interface Selectable : Labeled {

    val isSelectable: Boolean

}
