/*
 * Contract for something that can be dismissed and asked whether it has been.
 */
package callbacks

interface Dismissible {
    fun isDismissed(): Boolean
    fun dismiss()
}
