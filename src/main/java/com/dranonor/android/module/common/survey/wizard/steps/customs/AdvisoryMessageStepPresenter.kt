/*
 * Actions the advisory fragment calls: a profile's reporting GUID for analytics, and step
 * submission.
 */
package com.dranonor.android.module.common.survey.wizard.steps.customs

import com.dranonor.android.module.common.survey.wizard.WizardStepArgs
import app.ui.detail.ContentPresenter

interface AdvisoryMessageStepPresenter : ContentPresenter<AdvisoryMessageStepView>, WizardStepArgs {
  fun getReportingGuid(profileId: String): String
  fun submit()
}
