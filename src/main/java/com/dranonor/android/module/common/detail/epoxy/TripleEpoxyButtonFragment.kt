package com.dranonor.android.module.common.detail.epoxy

import app.ui.contract.AnalyticsScreenTracked
import com.airbnb.epoxy.Typed3EpoxyController

abstract class TripleEpoxyButtonFragment<MODEL_1, MODEL_2, MODEL_3, VIEW, CONTROLLER : Typed3EpoxyController<MODEL_1, MODEL_2, MODEL_3>, PRESENTER>
    : AbstractEpoxyItemWithButtonFragment<Triple<MODEL_1, MODEL_2, MODEL_3>, VIEW, CONTROLLER, PRESENTER>(), AnalyticsScreenTracked<Triple<MODEL_1, MODEL_2, MODEL_3>> {

    /**
     * A null triple clears all three controller inputs so stale models do not remain displayed.
     */
    override fun showItem(item: Triple<MODEL_1, MODEL_2, MODEL_3>?) {
        if (item != null) controller.setData(item.first, item.second, item.third)
        else controller.setData(null, null, null)
    }
}
