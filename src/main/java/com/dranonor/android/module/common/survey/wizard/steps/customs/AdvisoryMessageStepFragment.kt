package com.dranonor.android.module.common.survey.wizard.steps.customs

import app.analytics.AnalyticsEventFactory
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dranonor.android.DranonorApplication
import com.dranonor.android.ResourceIds
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import app.survey.wizard.WizardProgressListener
import com.dranonor.android.module.common.survey.wizard.WizardScreen
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import app.ui.binding.PrescriptionButtonsBinding
import app.mvp.PresenterBinding
import app.mvp.PresenterFragment
import com.dranonor.android.module.common.survey.wizard.findStepValue

@PresenterBinding(presenter = AdvisoryMessageStepPresenterImpl::class)
class AdvisoryMessageStepFragment :
  PresenterFragment<AdvisoryMessageStepView, AdvisoryMessageStepPresenter>(),
  AdvisoryMessageStepView {

  /**
   * Read lazily on first use, so a fragment created without "profile-id" fails only when the click
   * listeners are bound, not at construction.
   */
  private val profileId: String by lazy {
    arguments?.getString("profile-id") ?: throw IllegalArgumentException("No profile ID in arguments")
  }

  override val step: WizardStep by lazy {
    val step = arguments?.let {
      val key = WizardScreen.ArgKeys.stepKey
      // API 33 added the typed getParcelable overload; older releases only have the deprecated
      // untyped one.
      if (Build.VERSION.SDK_INT >= 33) {
        it.getParcelable(key, WizardStep::class.java)
      } else {
        @Suppress("DEPRECATION")
        it.getParcelable<WizardStep>(key)
      }
    }
    // A missing or wrongly typed step argument fails here on first access rather than as a later
    // null dereference.
    requireNotNull(step) { "Missing step" }
  }

  override fun getAnalyticsScreenName(): AnalyticsScreenNameEnum =
        AnalyticsScreenNameEnum.WIZARD_ADVISORY_MESSAGE_STEP

  private lateinit var binding: PrescriptionButtonsBinding

  override fun updateContents(data: WizardStep?, isCompleted: Boolean, error: Throwable?) {
    // The advisory content is static; nothing to bind.
  }

  /**
   * Assumes the host activity is a WizardProgressListener; any other host throws
   * ClassCastException.
   */
  override fun showProgress(progress: Int?) {
    (activity as WizardProgressListener).onProgress(progress)
  }

  override fun showResult(result: WizardResult) {
    (activity as WizardProgressListener).onStepResult(step, result)
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // Injection runs in onAttach so dranonorTracker and other injected members are set before any
    // view callback uses them.
    DranonorApplication.from(context).component.injectWizardCustomsStepFragment(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(ResourceIds.advisoryMessageStep, container, false)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding = PrescriptionButtonsBinding.bind(view)
    bindClickListeners()
  }

  private fun bindClickListeners() {
    // Fetched once per view creation; an empty string here means no reportingGuid was found, and
    // the click events still send it.
    val reportingGuid = requirePresenter().getReportingGuid(profileId)
    binding.cbAddPrescription.setOnClickListener {
      val addPrescriptionEvent = AnalyticsEventFactory.pharmacyManualPrescriptionClickedEvent(
        analyticsScreenName = getAnalyticsScreenName(),
        storeId = step.findStepValue("financialSystemStoreNumber"),
        reportingGuid
      )
      dranonorTracker.trackEvent(addPrescriptionEvent)
      // The analytics event is tracked before submitting so the click is recorded even if the step
      // result moves the wizard on.
      requirePresenter().submit()
    }

    binding.cbGoBack.setOnClickListener {
      val goBackEvent = AnalyticsEventFactory.pharmacyAdvisoryGoBackEvent(
        analyticsScreenName = getAnalyticsScreenName(),
        storeId = step.findStepValue("financialSystemStoreNumber"),
        reportingGuid
      )
      dranonorTracker.trackEvent(goBackEvent)
      requireActivity().onBackPressedDispatcher.onBackPressed()
    }
  }
}
