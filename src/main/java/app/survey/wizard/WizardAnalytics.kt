/*
 * Extends the wizard step source contract with the analytics name and mode enums that describe
 * which wizard is running.
 */
package app.survey.wizard

import app.chat.session.WizardStepSource
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep

interface WizardAnalytics : WizardStepSource<WizardStep, WizardResult> {

    fun getWizardName(): AnalyticsWizardNameEnum
    fun getWizardMode(): AnalyticsWizardModeEnum
}
