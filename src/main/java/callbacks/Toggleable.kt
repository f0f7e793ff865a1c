/*
 * Contract for a switchable item; isChecked reports false unless an implementer overrides it.
 */
package callbacks

interface Toggleable {
    fun isChecked(): Boolean = false
    fun toggle()
}
