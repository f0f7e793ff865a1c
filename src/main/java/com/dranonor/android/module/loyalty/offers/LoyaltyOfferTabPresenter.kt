/*
 * Listens on the event bus for the two offer count events and passes each one to the view as a
 * LoyaltyTargetedOfferCount. The subscription starts in initialize and is disposed in onDestroy.
 */
package com.dranonor.android.module.loyalty.offers

import android.os.Bundle
import com.dranonor.android.R
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.core.utils.exception.logError
import app.mvp.BusPresenter
import app.mvp.Presenter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

class LoyaltyOfferTabPresenter : BusPresenter<TabCountView>(), Presenter<TabCountView> {
  override fun onDestroy() {
    super.onDestroy()
    subscription?.dispose()
  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)

    // Only the offers_all_count and offers_picked_count keys pass; the true flag delays errors
    // until queued events are delivered on the main thread.
    subscription = eventBus.events()
      .filter { it.key == R.id.offers_all_count || it.key == R.id.offers_picked_count }
      .observeOn(AndroidSchedulers.mainThread(), true)
      .subscribe({ event ->
        val tab = if (event.key == R.id.offers_all_count) LoyaltyOfferTab.TAB_OFFERS_ALL else LoyaltyOfferTab.TAB_OFFERS_PICKED
        val count = event.value as Int
        // The count reaches the view only while it is active.
        runOnViewActive { it.updateCount(LoyaltyTargetedOfferCount(tab, count)) }
      }, {
        logError(Anomaly.LONG_LASTING_BUS_SUBSCRIPTION_ERROR, this, "busSubscription", it)
      })
  }

  private var subscription: Disposable? = null
}
