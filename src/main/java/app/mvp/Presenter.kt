/*
 * Lifecycle contract for presenters: set up from arguments, handed a view, fed intent extras, then
 * destroyed.
 */
package app.mvp

import android.os.Bundle

interface Presenter<V> {

    fun initialize(arguments: Bundle?)
    fun attachView(view: V?)
    fun handleIntentExtras(extras: Bundle?)
    fun destroy()

}
