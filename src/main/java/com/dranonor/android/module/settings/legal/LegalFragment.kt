/*
 * Shows the legal list through LegalController and reports the LEGAL screen name to analytics.
 */
package com.dranonor.android.module.settings.legal

import android.content.Context
import app.mvp.PresenterBinding
import app.ui.detail.AbstractStaticListFragment
import com.dranonor.android.DranonorApplication
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import javax.inject.Inject

@PresenterBinding(presenter = LegalPresenter::class)
class LegalFragment : AbstractStaticListFragment<Any, LegalController, LegalPresenter>() {

  @Inject
  override lateinit var controller: LegalController

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum {
    return AnalyticsScreenNameEnum.LEGAL
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Fills the lateinit controller. Reading it before this point throws, so injection has to stay
    // in onAttach.
    DranonorApplication.from(context).component.injectLegalFragment(this)
  }
}
