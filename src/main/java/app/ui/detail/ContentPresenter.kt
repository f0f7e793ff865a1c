/*
 * Presenter contract that adds reload and refresh calls, each with a force flag.
 */
package app.ui.detail

import app.mvp.Presenter

interface ContentPresenter<V> : Presenter<V> {
    fun reloadContent(force: Boolean)
    fun refreshContent(force: Boolean)
}
