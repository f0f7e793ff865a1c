package com.dranonor.android.module.common.survey.wizard.steps.customs

import android.os.Bundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.google.firebase.crashlytics.FirebaseCrashlytics
import app.ui.detail.AbstractDataFragment

class AdvisoryMessageStepPresenterImpl :
  AbstractDataFragment<WizardStep, AdvisoryMessageStepView>(),
  AdvisoryMessageStepPresenter {

  private lateinit var step: WizardStep

  /**
   * Returns an empty string and records the problem if no reportingGuid is found.
   */
  override fun getReportingGuid(profileId: String): String {
    // The fallback does not throw: the missing guid is recorded in Crashlytics and an empty string
    // is returned.
    return userProfileManager.getReportingGuid(profileId)
      ?: run {
        FirebaseCrashlytics.getInstance().recordException(IllegalStateException("No reportingGuid for profile $profileId"))
        return ""
      }
  }

  override fun requestData(forceRefresh: Boolean) {
    // The static step is delivered at once as the loaded data, and onLoadEnd runs after it.
    onLoadSuccess(step)
    onLoadEnd()
  }

  override fun initialize(args: Bundle?) {
    super.initialize(args)
    // step is lateinit, so submit or attachView called before initialize throws
    // UninitializedPropertyAccessException.
    step = readStep(args)
  }

  /**
   * Always reports the step as completed, never skipped.
   */
  override fun submit() {
    val wizardResult = WizardResult(
      stepId = step.stepDetails.id,
      isSkipped = false
    )
    view?.showResult(wizardResult)
  }

  override fun attachView(view: AdvisoryMessageStepView?) {
    super.attachView(view)
    // Progress is pushed on every attach so the wizard's progress indicator stays correct after
    // the view is recreated.
    this.view?.showProgress(progress = step.progress)
  }
}
