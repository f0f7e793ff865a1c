/*
 * Callbacks a row uses to read an item's texts and selection state and to report checks and
 * unchecks.
 */
package app.multichoice

interface ChoiceListener<MODEL> {

    fun isSelected(item: MODEL): Boolean

    fun allowsMultipleSelection(): Boolean

    fun getTitle(item: MODEL): String?

    fun getSubtitle(item: MODEL): String?

    fun select(item: MODEL)

    fun deselect(item: MODEL)

    fun getCaption(item: MODEL): String?
}
