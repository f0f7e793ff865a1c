package com.dranonor.android.module.common.detail.epoxy

import app.ui.detail.ContentPresenter
import com.airbnb.epoxy.TypedEpoxyController

abstract class SingleEpoxyButtonFragment<MODEL, VIEW, CONTROLLER : TypedEpoxyController<MODEL>, PRESENTER : ContentPresenter<VIEW>>
    : AbstractEpoxyItemWithButtonFragment<MODEL, VIEW, CONTROLLER, PRESENTER>() {

    /**
     * The item is handed to the controller as is, so nullability follows the MODEL type argument.
     */
    override fun bindItem(item: MODEL?) {
        @Suppress("UNCHECKED_CAST")
        controller.setData(item as MODEL)
    }
}
