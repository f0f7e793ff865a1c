/*
 * Lets a host expose its controller, as AbstractStaticListFragment does for its Epoxy controller.
 */
package app.ui.detail

interface EpoxyControllerHost<out C> {
    val controller: C
}
