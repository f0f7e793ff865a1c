/*
 * Shows the store and medication item for a renewal on a screen with a primary button, and the
 * annotation binds it to RequestRenewPresenterImpl. A press of the button hands off to the
 * presenter's submit. Analytics origin events also log a cancel event built from the presenter's
 * state.
 */
package com.dranonor.android.module.medicationrecord.renew

import android.view.View
import com.dranonor.android.AppComponent
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPrescriptionRenewRequestConfirmCanceledEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.PairEpoxyButtonFragment
import com.dranonor.android.network.model.medicationrecord.MedicationItem
import com.dranonor.android.network.model.store.Store
import app.mvp.PresenterBinding

@PresenterBinding(presenter = RequestRenewPresenterImpl::class)
class RequestRenewFragment : PairEpoxyButtonFragment<Store, MedicationItem, RequestRenewView, RequestRenewController, RequestRenewPresenter>(), RequestRenewView {

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.PRESCRIPTION_RENEW_REQUEST_DETAILS

  override fun getPrimaryButtonTextRes(): Int? = StringResources.renewRequestButton


  override fun injectDependencies(component: AppComponent) = component.injectRenewFragment(this)

  /**
   * After the parent's handling, records a confirm-canceled event that carries whether the
   * presenter has loaded data and no error.
   */
  override fun onAnalyticsOrigin(origin: AnalyticsOriginEnum) {
    super.onAnalyticsOrigin(origin)
    dranonorTracker.track(AnalyticsPrescriptionRenewRequestConfirmCanceledEvent(origin, requirePresenter().canRenew))
  }

  /**
   * Submission, progress and result handling all live in the presenter.
   */
  override fun onPrimaryButtonClick(view: View) {
    requirePresenter().submitRenewal()
  }
}
