/*
 * Runs a step-by-step wizard that connects an existing patient profile to a pharmacy third party.
 * Each submitted answer is first stored by saveAnswer in private fields, and only then does
 * resolveNextStep choose the next step id and load that step from a raw resource, pre-filling
 * defaults or the collected values. Answering the confirmation step builds a ThirdPartyLink from
 * those fields plus the consent uid and sends it through LMSProvider. When that call completes, it
 * records an analytics event and writes the birth date, and possibly the postal code, back to the
 * user profile. The fields persist across calls, so the steps must be answered in wizard order
 * before confirmation.
 */
package com.dranonor.android.module.pharmacyaccess

import android.content.Context
import android.os.Bundle

import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.ExperienceRepository
import app.banner.formatLocalizedText
import app.common.formatDate
import app.common.parseDate
import config.ConfigStore
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.loadWizard
import app.util2.validateCountry

import com.dranonor.android.RemoteConfig
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider

import com.squareup.moshi.Moshi

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Holds one patient's answers for one wizard run; the profile, third-party uid and consent uid are
 * fixed for its lifetime.
 */
class RexallExistingPatientSubProcessor(
    private val applicationContext: Context,
    private val profile: UserProfile,
    private val thirdPartyUid: String,
    private val consentUid: String,
    private val dranonorTracker: AnalyticsManager,
    private val json: Moshi,
    private val lmsProvider: LMSProvider,
    private val bffExperienceManager: ExperienceRepository,
    private val userProfileProvider: UserProfileProvider
) : WizardAnalytics {
    override fun getWizardName() = AnalyticsWizardNameEnum.REXALL_PHARMACY_ACCESS
    override fun getWizardMode() = AnalyticsWizardModeEnum.FULL

    /**
     * These four values are set by saveAnswer and read by fillStoredValues, the confirmation
     * branch and updateProfile; each stays null until its step is answered.
     */
    private var storeNumber: String? = null
    private var prescriptionNumber: String? = null
    private var dateOfBirth: String? = null
    private var postalCode: String? = null
    override fun close() {}

    override fun restoreState(args: Bundle) = Unit

    private var disposable: Disposable? = null

    /**
     * The first step is looked up by resource name; on Android, getIdentifier returns 0 if no raw
     * resource has that name.
     */
    override fun start(): Observable<WizardStep> =
        applicationContext.resources.getIdentifier(
            "rexall_step_existing_barcode",
            "raw",
            applicationContext.packageName
        ).let { loadWizard(applicationContext, json, getWizardMode().value, it) }

    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        // A null answer emits no step and saves nothing.
        answer ?: return Observable.empty()
        // andThen defers loading the next step until saving completes, so a failed link creation
        // or postal code validation stops the wizard on the current step.
        return saveAnswer(answer).andThen(resolveNextStep(answer))
    }

    private fun resolveNextStep(answer: WizardResult): Observable<WizardStep> {
        // A skipped barcode leads through prescription_number and store_number to date_of_birth,
        // while a scanned barcode supplies both numbers and goes straight to date_of_birth; when
        // the remote flag is true, date_of_birth skips the postal code and goes to confirmation,
        // and any unknown id goes to exit.
        val nextStep = when (answer.stepId) {
            "barcode" -> if (answer.isSkipped) {
                "prescription_number"
            } else {
                "date_of_birth"
            }

            "prescription_number" -> "store_number"
            "store_number" -> "date_of_birth"
            "date_of_birth" ->
                if (ConfigStore.get<Boolean>(RemoteConfig.Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION_WITH_EXISTING_PROFILE).value!!) {
                    "confirmation"
                } else {
                    "postal_code"
                }

            "postal_code" -> "confirmation"
            "postal_code_optional" -> "confirmation"

            else -> "exit"
        }
        // The step id becomes part of a resource name, e.g. "confirmation" gives
        // "rexall_step_existing_confirmation".
        val fileId = applicationContext.resources.getIdentifier(
            "rexall_step_existing_$nextStep",
            "raw",
            applicationContext.packageName
        )
        return loadWizard(
            applicationContext,
            json,
            getWizardMode().value,
            fileId
        ).map { step ->
            step.setViewed(true)
            // The switch uses the id inside the loaded step, not nextStep, so each step's resource
            // content decides which pre-fill runs.
            when (step.stepDetails.id) {
                "postal_code", "postal_code_optional" -> localizeStep(step)
                "date_of_birth" -> {
                    // Pre-fills the input with the profile's stored birth date, formatted by
                    // formatDate.
                    step.stepDetails.inputSettings?.putText("default", profile.birthDate.formatDate())
                }

                "confirmation" -> fillStoredValues(step)
            }
            step
        }
    }


    private fun fillStoredValues(wizardStep: WizardStep) {
        // Undoes the setViewed(true) applied to every loaded step in resolveNextStep, so only the
        // confirmation step is left unviewed.
        wizardStep.setViewed(false)

        // Skipped steps leave their value null here; for example, postalCode stays null when the
        // optional postal step is left blank.
        wizardStep.stepDetails.inputSettings?.also { args ->
            args.putText("storeNumber", storeNumber)
            args.putText("dateOfBirth", dateOfBirth)
            args.putText("prescriptionNumber", prescriptionNumber)
            args.putText("postalCode", postalCode)
            args.putText("consent", consentUid)
        }
    }

    /**
     * Offers the profile's postal code as the default answer and localizes the input's title.
     */
    private fun localizeStep(wizardStep: WizardStep) {
        wizardStep.stepDetails.inputSettings?.also { args ->
            args.putText("default", profile.zipPostalCode)

            val localizedTitle = bffExperienceManager.formatLocalizedText(args.getString("title"))
            args.putText("title", localizedTitle)
        }

        // The step's own title is run through the same localization as the input's title.
        wizardStep.stepDetails.title =
            bffExperienceManager.formatLocalizedText(wizardStep.stepDetails.title.orEmpty())
    }

    /**
     * Only the postal code steps and confirmation can return real work; the other steps just
     * record a value and complete at once.
     */
    private fun saveAnswer(answer: WizardResult): Completable {
        when (answer.stepId) {
            "postal_code", "postal_code_optional" ->
                return processPostalCode(answer, answer.stepId == "postal_code_optional")

            "prescription_number" ->
                prescriptionNumber = answer.results[0].value
            "store_number" ->
                storeNumber = answer.results[0].value

            "date_of_birth" ->
                dateOfBirth = answer.results[0].value

            "barcode" -> {
                // A skipped barcode leaves both numbers as they are, so the manual steps that
                // follow fill them.
                if (!answer.isSkipped) {
                    // Barcode results are matched by hyphenated key, and a missing key sets the
                    // field to null.
                    prescriptionNumber =
                        answer.results.firstOrNull { it.key == "prescription-number" }?.value
                    storeNumber = answer.results.firstOrNull { it.key == "store-number" }?.value
                }
            }

            "confirmation" -> {
                // The payload sent to the server names the prescription number rxNumber, unlike
                // the keys used on the confirmation screen.
                val args = JsonBundle().apply {
                    putText("dateOfBirth", dateOfBirth)
                    putText("storeNumber", storeNumber)
                    putText("postalCode", postalCode)
                    putText("consentUid", consentUid)
                    putText("rxNumber", prescriptionNumber)
                }

                // The link is created as ACTIVE for this third party; the user uid falls back to
                // an empty string when the profile has no identifiers.
                val link = ThirdPartyLink(
                    null,
                    null,
                    thirdPartyUid,
                    profile.identifiers?.uid.orEmpty(),
                    ThirdPartyLinkStatus.ACTIVE,
                    null,
                    args
                )

                // The analytics event and profile update run only after the server call completes;
                // doOnError only logs, so the error still reaches the subscriber.
                return lmsProvider.createThirdPartyLink(link)
                    .doOnComplete {
                        dranonorTracker.trackEvent(
                            AnalyticsEventFactory.thirdPartyLinkCreatedEvent(
                                name = "rexall",
                                type = ThirdPartyType.PHARMACY,
                                id = thirdPartyUid,
                                linkType =
                                json.adapter(ThirdPartyLinkType::class.java).toJsonValue(ThirdPartyLinkType.SURVEY)
                                    .toString(),
                                isNewConnection = false
                            )
                        )
                        updateProfile()
                    }
                    .doOnError {
                        Anomaly.PHARMACY_CONNECTION.log("Pharmacy connection failed from RexallExistingPatientSubProcessor due to: ${it.message}")
                        disposable?.dispose()
                    }
            }
        }

        return Completable.complete();
    }

    private fun updateProfile() {
        // The flag is read again here, so the postal code is written to the profile only when the
        // postal step was not optional.
        userProfileProvider.updateProfileById(profile.userId) { userProfile ->
            val postalCodeOptional =
                ConfigStore.get<Boolean>(RemoteConfig.Config.POSTAL_CODE_OPTIONAL_FOR_PHARMACY_CONNECTION_WITH_EXISTING_PROFILE).value!!
            if (postalCodeOptional) {
                userProfile.update(
                    birthDate = dateOfBirth.parseDate()
                )
            } else {
                userProfile.update(
                    birthDate = dateOfBirth.parseDate(),
                    zipPostalCode = postalCode
                )
            }
        }
    }

    private fun processPostalCode(answer: WizardResult, postalCodeOptional: Boolean): Completable {
        // Optional step left without a postal code completes without validation
        return if (answer.results.getOrNull(0)?.value.isNullOrBlank() && postalCodeOptional) {
            Completable.complete()
        } else {
            // All whitespace is removed, so "A1B 2C3" is stored as "A1B2C3".
            postalCode = answer.results.getOrNull(0)?.value?.replace("\\s+".toRegex(), "")
            // When validateCountry returns null, the step completes without any check.
            postalCode.validateCountry(bffExperienceManager, postalCodeOptional) ?: Completable.complete()
        }
    }
}
