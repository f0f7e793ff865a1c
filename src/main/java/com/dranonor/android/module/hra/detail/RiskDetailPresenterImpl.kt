/*
 * Loads one risk and its survey status for the detail fragment. initialize must run first to
 * capture the risk ID, and each requestData call then fetches the data off the main thread and
 * delivers the result, error and completion on it.
 */
package com.dranonor.android.module.hra.detail

import android.os.Bundle
import android.util.Pair
import app.ui.detail.AbstractDataFragment
import app.ui.detail.ContentPresenter
import com.dranonor.android.network.model.risk.RiskData
import com.dranonor.android.network.model.risk.Status
import com.dranonor.android.network.providers.RiskProvider
import javax.inject.Inject
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import app.ui.contract.AnalyticsScreenTracked

class RiskDetailPresenterImpl : AbstractDataFragment<Pair<RiskData, Status>, AnalyticsScreenTracked<Pair<RiskData, Status>>>(),
		ContentPresenter<AnalyticsScreenTracked<Pair<RiskData, Status>>> {

	@Inject
	lateinit var provider: RiskProvider

	private lateinit var riskId: String

	override fun initialize(arguments: Bundle?) {
		super.initialize(arguments)
		// A missing or null "id" argument fails fast here instead of later inside requestData.
		riskId = arguments?.getString("id")
				?: throw IllegalArgumentException("Missing risk ID")
	}

	override fun requestData(force: Boolean) {
		// The subscription is keyed by RX_GET. With observeOn's delayError set to true, an error
		// is delivered only after any items emitted before it.
		subscribeEnum(
				RxKey.RX_GET,
				provider.findRisk(riskId)
						.toObservable()
						.subscribeOn(Schedulers.io())
						.observeOn(AndroidSchedulers.mainThread(), true),
				{ onLoadSuccess(it) },
				{ onLoadError(it) },
				{ onDataLoaded() }
		)
	}

	private enum class RxKey { RX_GET }
}
