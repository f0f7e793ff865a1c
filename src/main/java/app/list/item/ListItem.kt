/*
 * Base class for list rows: it holds the shown text, and subclasses supply a type number.
 */
package app.list.item

abstract class ListItem protected constructor(val content: String) {

    abstract val itemType: Int

    companion object
}
