/*
 * Hosts the immunization details screen on the shared single-item Epoxy fragment, paired by
 * annotation with ImmunizationDetailsPresenterImpl and drawn by ImmunizationDetailsController. It
 * reports its analytics screen name and gets its fields injected through the app component.
 */
package com.dranonor.android.module.medicationrecord.details.immunization

import com.dranonor.android.AppComponent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.module.common.detail.epoxy.SingleEpoxyFragment
import com.dranonor.android.network.model.medicationrecord.ImmunizationItem
import app.mvp.PresenterBinding
import app.ui.contract.AnalyticsScreenProvider
import app.ui.contract.AnalyticsScreenTracked
import app.ui.contract.EmptyStateHandler

@PresenterBinding(presenter = ImmunizationDetailsPresenterImpl::class)
class ImmunizationDetailsFragment :
    SingleEpoxyFragment<ImmunizationItem, AnalyticsScreenTracked<ImmunizationItem>, ImmunizationDetailsController, ImmunizationDetailsPresenterImpl>(),
    AnalyticsScreenProvider,
    EmptyStateHandler,
    AnalyticsScreenTracked<ImmunizationItem> {

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
      AnalyticsScreenNameEnum.IMMUNIZATION_DETAILS

  /**
   * Injection goes through the component method specific to this fragment type.
   */
  override fun injectDependencies(component: AppComponent) {
    component.injectImmunizationDetailsFragment(this)
  }
}
