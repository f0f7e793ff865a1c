/*
 * Button fragment that passes its single item, null included, straight to a one-argument typed
 * controller.
 */
package com.dranonor.android.module.common.detail.epoxy

import app.ui.detail.ContentPresenter
import com.airbnb.epoxy.TypedEpoxyController

abstract class SingleEpoxyButtonFragment<MODEL, VIEW, CONTROLLER : TypedEpoxyController<MODEL>, PRESENTER : ContentPresenter<VIEW>>
    : AbstractEpoxyItemWithButtonFragment<MODEL, VIEW, CONTROLLER, PRESENTER>() {

    override fun showItem(item: MODEL?) {
        controller.setData(item)
    }
}
