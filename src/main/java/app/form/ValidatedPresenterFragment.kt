package app.form

import app.ui.detail.AbstractDataFragment
import app.ui.contract.FormView

abstract class ValidatedPresenterFragment<I, V : FormView<I>> : AbstractDataFragment<I, V>(), FormPresenter<I, V> {

    override fun onLoadStart() {
        super.onLoadStart()
        // A new form has no data yet: there is no state to update.
        bindData((data as I?)?.let { view?.updateState(it) } as I)
    }

}
