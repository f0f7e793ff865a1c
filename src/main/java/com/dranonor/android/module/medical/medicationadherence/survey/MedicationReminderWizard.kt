/*
 * Runs a multi-step medication reminder wizard for one profile, loading each step from a JSON
 * definition and keeping the collected answers in a survey holder. restoreState must run first. It
 * reads the profile id and the optional reminder uid, and it builds the holder that start and
 * submitAnswer both use. start refuses a profile other than the current one; otherwise it loads
 * the PICK_MEDICATION step. Each submitted answer is processed by its Step and folded into the
 * holder's summary, and then the next step chosen by that Step is loaded.
 */
package com.dranonor.android.module.medical.medicationadherence.survey

import io.reactivex.Observable
import io.reactivex.Single

import android.content.Context
import android.os.Bundle

import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.errors.CodedError
import app.errors.ResourceError
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.loadWizard
import app.user.profile.getProfileId

import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.providers.HealthRecordProvider
import com.dranonor.android.network.providers.ReminderProvider
import com.squareup.moshi.Moshi

import javax.inject.Inject

import medication.reminder.MedicationReminderSurveyHolder

class MedicationReminderWizard : WizardAnalytics {

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var analyticsTracker: AnalyticsManager

    @Inject
    lateinit var reminderProvider: ReminderProvider

    @Inject
    lateinit var healthRecordProvider: HealthRecordProvider

    @Inject
    lateinit var json: Moshi

    /**
     * Set only by restoreState; reading it earlier throws because it is lateinit.
     */
    private lateinit var profileId: String

    private lateinit var medicationReminderSurveyHolder: MedicationReminderSurveyHolder

    override fun getWizardName(): AnalyticsWizardNameEnum = AnalyticsWizardNameEnum.MEDICATION_REMINDERS

    /**
     * Reads the lazy mode, so the first call fixes CREATE or EDIT from reminderUid as it stands at
     * that moment.
     */
    override fun getWizardMode(): AnalyticsWizardModeEnum = analyticsWizardMode.value

    override fun close() {}


    override fun restoreState(args: Bundle) {
        // A missing profile id aborts the restore, so the holder below is never built without one.
        profileId = args.getString(PROFILE_ID_KEY) ?: throw IllegalArgumentException("Missing Profile ID")
        reminderUid = args.getString(REMINDER_UID_KEY)
        medicationReminderSurveyHolder = MedicationReminderSurveyHolder(applicationContext, healthRecordProvider, reminderProvider, profileId)
    }

    private val analyticsWizardMode =  lazy {
        when (reminderUid) {
            null -> AnalyticsWizardModeEnum.CREATE
            else -> AnalyticsWizardModeEnum.EDIT
        }
    }

    override fun start(): Observable<WizardStep> {
        // The wizard runs only for the profile currently held by the profile manager; any other
        // profile yields an error stream.
        if (profileId != userProfileManager.getProfileId()) {
            return Observable.error(ResourceError(StringResources.wrong_profile_title, StringResources.wrong_profile_message))
        } else {
            with(Step.PICK_MEDICATION) {
                val wizard = this@MedicationReminderWizard.loadWizard(applicationContext, json, getWizardMode().value, jsonFileId)
                // Each loaded step is preprocessed against the holder before it reaches the
                // subscriber.
                return wizard.doOnNext { stepPreProcessing(it, medicationReminderSurveyHolder) }

            }
        }
    }

    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        // A null answer completes without emitting a next step.
        answer ?: return Observable.empty()
        return Step.fromIdentifier(answer.stepId)?.run {
            // The processed entries are used only to update the summary. ignoreElements waits for
            // completion, and fromCallable defers computeNextStep until then, so the next step is
            // chosen from the updated holder.
            this.processAnswer(answer, medicationReminderSurveyHolder)
                    .doOnNext { medicationReminderSurveyHolder.updateSummaryEntries(it) }
                    .ignoreElements()
                    .andThen(Single.fromCallable { this.computeNextStep(medicationReminderSurveyHolder) }
                            .flatMapObservable { nextStep ->
                                this@MedicationReminderWizard.loadWizard(applicationContext, json, getWizardMode().value, nextStep.jsonFileId)
                                        .doOnNext { nextStep.stepPreProcessing(it, medicationReminderSurveyHolder) }
                            }
                    )
        } ?: Observable.error(CodedError("Step identifiers mis-matched. Please check the XML and enum"))
    }


    companion object MedicationReminderWizardCompanion {
        // Profile ID Key. This is what will be required as an argument to kick off this wizard.
        public const val PROFILE_ID_KEY = "profile-id"

        // Reminder UID Key. This is what will be required for edit flows as an argument to kick off this wizard.
        public const val REMINDER_UID_KEY = "reminder-uid"
    }

    /**
     * Stays null unless restoreState finds a reminder uid in the arguments; null selects CREATE
     * mode.
     */
    private var reminderUid: String? = null
}
