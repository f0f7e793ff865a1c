/*
 * Declares dismiss for anything that can be closed on request.
 */
package html.content

interface Dismissible {

    fun dismiss()
}
