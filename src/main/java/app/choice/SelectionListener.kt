/*
 * Contract between choice rows and their host sheet: labels, selection state and edits.
 */
package app.choice

interface SelectionListener<OBJECT> {
    fun onOtherTextChanged(other: String?)

    fun isSelected(item: OBJECT): Boolean
    fun getTitle(item: OBJECT): String?
    fun getSubtitle(item: OBJECT): String?

    fun selectItem(item: OBJECT)
    fun deselectItem(item: OBJECT)
}
