package app.form

import app.ui.detail.ContentPresenter
import app.ui.form.FormView
import callbacks.Toggleable

interface FormPresenter<O, V : FormView<O>>
    : ContentPresenter<V>, Toggleable {

    fun onContinue()
}
