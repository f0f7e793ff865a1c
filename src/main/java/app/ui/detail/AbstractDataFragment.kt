/*
 * Holds the most recently bound item for a presenter: bindData stores it, getData returns it, and
 * onUnauthorized clears it back to null.
 */
package app.ui.detail

import app.ui.contract.ActionBarProvider
import app.mvp.DataPresenter

abstract class AbstractDataFragment<I, V: ActionBarProvider<I>>: DataPresenter<I, V>(), ContentPresenter<V> {
    private var currentData: I? = null

    override fun getData(): I? = currentData

    override fun onUnauthorized() {
        currentData = null
    }

    override fun bindData(data: I) {
        currentData = data
    }
}
