package app.form

import app.ui.detail.AbstractDataFragment
import app.ui.contract.FormView

abstract class ValidatedPresenterFragment<I, V : FormView<I>> : AbstractDataFragment<I, V>(), FormPresenter<I, V> {

    override fun onLoadStart() {
        super.onLoadStart()
        bindData(view?.updateState(data as I) as I)
    }

}
