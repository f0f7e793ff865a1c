/*
 * Presenter contract for forms: content loading, toggling and a continue action.
 */
package app.form

import app.ui.detail.ContentPresenter
import app.ui.contract.FormView
import callbacks.Toggleable

interface FormPresenter<O, V : FormView<O>>
    : ContentPresenter<V>, Toggleable {

    fun onContinue()
}
