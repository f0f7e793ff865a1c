/*
 * Serves the instructions screen's data, which is only the type and mode passed in the fragment
 * arguments. initialize reads both from the Bundle into lateinit properties; requestData wraps
 * them in a Pair, emits it on the io scheduler and delivers it on the main thread to the base
 * class callbacks under RxSubscription.LOAD. initialize must run before requestData, or reading
 * the unset properties throws.
 */
package com.dranonor.android.module.common.instructions

import io.reactivex.Observable
import android.os.Bundle
import android.util.Pair
import app.ui.contract.AnalyticsScreenTracked
import app.ui.detail.AbstractDataFragment
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class InstructionsScreenPresenterImpl : AbstractDataFragment<Pair<InstructionsScreenType, InstructionsScreenMode>,
        AnalyticsScreenTracked<Pair<InstructionsScreenType, InstructionsScreenMode>>>()
{

    /**
     * PROPERTIES
     */

    lateinit var type : InstructionsScreenType
    lateinit var mode : InstructionsScreenMode

    /**
     *  ENUMS
     */

    companion object {
        private enum class RxSubscription {
            LOAD,
        }
    }

    override fun requestData(force: Boolean) {
        // Emits the screen's type and mode once
        subscribeEnum(RxSubscription.LOAD,
                Observable.just(Pair(type, mode))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread(), true), ::onLoadSuccess, ::onLoadError, ::onDataLoaded)

    }

    override fun initialize(args: Bundle?) {
        super.initialize(args)
        // A null Bundle, a missing key or a value of another class makes as? yield null, which
        // throws IllegalArgumentException.
        type = args?.getSerializable(InstructionsScreenFragment.typeArgKey) as? InstructionsScreenType ?: throw IllegalArgumentException("Missing type")
        mode =  args?.getSerializable(InstructionsScreenFragment.modeArgKey) as? InstructionsScreenMode ?: throw IllegalArgumentException("Missing mode")
    }

}
