package app.form

import app.ui.detail.AbstractDataFragment
import app.ui.contract.FormView

abstract class ValidatedPresenterFragment<I, V : FormView<I>> : AbstractDataFragment<I, V>(), FormPresenter<I, V> {

    override fun onLoadEnd() {
        // The view holds the data only once a load has ended: the first load keeps the data as bound.
        val shown = isCompleted
        super.onLoadEnd()
        // A new form has no data yet: there is no state to update.
        if (shown) bindData((data as I?)?.let { view?.updateState(it) } as I)
    }

}
