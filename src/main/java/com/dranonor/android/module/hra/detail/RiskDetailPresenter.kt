/*
 * Takes the id from the "id" argument and asks RiskProvider.findRisk for it on the io scheduler,
 * handling results on the main thread. Each emitted Pair goes to showResult, any error to
 * showError, and completion to complete.
 */
package com.dranonor.android.module.hra.detail

import android.os.Bundle
import android.util.Pair
import com.dranonor.android.module.common.detail.BaseDetailPresenter
import com.dranonor.android.module.common.detail.DetailPresenterContract
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.Status
import com.dranonor.android.network.providers.RiskDataSource
import com.dranonor.android.network.providers.RiskProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * This presenter loads a risk by its id and displays its details.
 */
class RiskDetailPresenter: BaseDetailPresenter<Pair<RiskData, Status>, DetailPresenterContract>(), DetailPresenterContract {

    @Inject
    lateinit var riskDataSource: RiskDataSource

    @Inject
    lateinit var provider: RiskProvider

    private var riskId: String? = null

    override fun restoreArguments(args: Bundle?) {
        super.restoreArguments(args)
        // Null arguments or a missing key leave riskId null, which is still passed to findRisk;
        // restoreArguments must run before loadData for the id to be set.
        riskId = args?.getString("id")
    }

    override fun loadData(force: Boolean) {
        // RxKey.RX_GET names this subscription; the true flag in observeOn makes an error wait
        // until already queued emissions are delivered.
        subscribeWith(
                RxKey.RX_GET,
                provider.findRisk(riskId).toObservable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true),
                ::handleResult,
                ::handleError,
                ::handleComplete
        )
    }

    private fun handleResult(result: Pair<RiskData, Status>) {
        showResult(result)
    }

    private fun handleError(error: Throwable) {
        showError(error)
    }

    private fun handleComplete() {
        complete()
    }

    private enum class RxKey {
        RX_GET
    }
}
