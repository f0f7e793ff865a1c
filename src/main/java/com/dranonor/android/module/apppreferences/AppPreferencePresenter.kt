/*
 * Serves no real data: each requestData call, forced or not, at once reports a successful Unit
 * load and then ends loading.
 */
package com.dranonor.android.module.apppreferences

import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import app.ui.contract.AnalyticsScreenTracked

class AppPreferencePresenter : AbstractDataFragment<Unit, AnalyticsScreenTracked<Unit>>(), ContentPresenter<AnalyticsScreenTracked<Unit>> {
    override fun requestData(force: Boolean) {
        onLoadSuccess(Unit)
        onLoadEnd()
    }
}
