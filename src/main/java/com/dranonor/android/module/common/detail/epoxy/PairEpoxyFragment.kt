package com.dranonor.android.module.common.detail.epoxy

import app.ui.contract.AnalyticsScreenTracked
import android.util.Pair
import com.airbnb.epoxy.Typed2EpoxyController

abstract class PairEpoxyFragment<MODEL_1, MODEL_2, VIEW, CONTROLLER : Typed2EpoxyController<MODEL_1, MODEL_2>, PRESENTER>
    : BaseEpoxyFragment<Pair<MODEL_1, MODEL_2>, VIEW, CONTROLLER, PRESENTER>(), AnalyticsScreenTracked<Pair<MODEL_1, MODEL_2>> {

    /**
     * A null pair clears both controller inputs instead of leaving stale data shown.
     */
    override fun showItem(item: Pair<MODEL_1, MODEL_2>?) {
        if (item != null) controller.setData(item.first, item.second)
        else controller.setData(null, null)
    }
}
