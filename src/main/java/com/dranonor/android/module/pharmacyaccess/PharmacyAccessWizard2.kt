/*
 * Runs a multi-step wizard that links a user profile to a pharmacy third-party account.
 * `restoreState` must run first, then `start` loads the profile and the first step. Each
 * `submitAnswer` runs the side effect for the answered step (storing store picks, updating the
 * profile, creating the link) and then loads the next step from a raw resource. Store-picker
 * answers live in mutable fields that later steps read when building link metadata and the
 * analytics event. A pharmacy system of "REFLEXRX" moves linking from the personal-info step to a
 * later advisory step.
 */
package com.dranonor.android.module.pharmacyaccess

import android.content.Context
import android.os.Bundle

import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.common.parseDate
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.loadWizard
import app.survey.wizard.setDefaultValue
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import app.user.profile.firstName
import app.user.profile.formatBirthDate
import app.user.profile.lastName

import com.dranonor.android.FeatureFlags
import com.dranonor.android.IntegerResourceIds
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider

import com.squareup.moshi.Moshi
import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Observable

class PharmacyAccessWizard2 : WizardAnalytics {

    companion object

    /**
     * These four fields are filled by the store_picker answer and stay null until that step has
     * been submitted.
     */
    private var storeNumber: String? = null
    private var legalName: String? = null
    private var financialSystemStoreNumber: String? = null
    private var pharmacySystem: String? = null

    override fun getWizardName() = AnalyticsWizardNameEnum.REXALL_PHARMACY_ACCESS
    override fun getWizardMode() = AnalyticsWizardModeEnum.FULL

    @Inject
    lateinit var applicationContext: Context
    @Inject
    lateinit var userProfileProvider: UserProfileProvider
    @Inject
    lateinit var userProfileManager: UserProfileManager
    @Inject
    lateinit var dranonorTracker: AnalyticsManager
    @Inject
    lateinit var lmsProvider: LMSProvider
    @Inject
    lateinit var json: Moshi

    /**
     * `profileId` and `thirdPartyUid` are set in `restoreState` and `profile` in `start`, so
     * reading any of them earlier throws `UninitializedPropertyAccessException`.
     */
    private lateinit var profileId: String
    private lateinit var thirdPartyUid: String
    private lateinit var profile: UserProfile

    /**
     * This is evaluated once on first access and then cached, so it must not be read before
     * `start` has assigned `profile`.
     */
    private val personInCareLazy = lazy { userProfileManager.isManaged(profile) }

    override fun close() {}


    override fun restoreState(args: Bundle) {
        // Both keys are required, and a missing one aborts the wizard with an exception.
        profileId = args.getString("profile-id")
                ?: throw IllegalArgumentException("Missing Profile ID")
        thirdPartyUid = args.getString("third-party-uid")
                ?: throw IllegalArgumentException("Missing Third Party Guid")
    }

    override fun start(): Observable<WizardStep> {
        return userProfileProvider.getProfileById(profileId, true)
                .flatMap {
                    // The profile is stored as a side effect before the first step loads, because
                    // step prefills and link building read it later.
                    profile = it
                    loadWizard(applicationContext, json, getWizardMode().value, IntegerResourceIds.wizardStartStep)
                }
    }

    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        // A null answer emits nothing, so neither a step action nor a next step runs.
        answer ?: return Observable.empty()
        // The field assignments in `completeStep` happen at call time, before `buildNextStep`
        // computes its step id, so the routing sees the new `pharmacySystem`. `andThen` delays the
        // next step until the step action completes, and a failed update or link stops the flow
        // with an error.
        return completeStep(answer)
                .andThen(buildNextStep(answer))
    }

    private fun completeStep(answer: WizardResult): Completable {
        return when (answer.stepId) {
            "advisory_message" -> linkThirdPartyAccount()
            "store_picker" -> {
                // Results are read by position: 0 is the store number, 1 the system, 2 the legal
                // name (only when the flag is on) and 3 the financial store number. Fewer than
                // four results throws `IndexOutOfBoundsException`.
                storeNumber = answer.results[0].value
                pharmacySystem = answer.results[1].value

                if (legalNameFlag()) {
                    legalName = answer.results[2].value
                }

                financialSystemStoreNumber = answer.results[3].value

                Completable.complete()
            }
            "personal_info",
            "personal_info_person_in_care" -> {
                val updateObs = updateProfileFromResults(answer.results)
                // For REFLEXRX, linking waits for the advisory_message step. Otherwise
                // `concatArray` runs the link creation only after the profile update completes.
                if (isReflexRx()) {
                    updateObs
                } else {
                    Completable.concatArray(updateObs, linkThirdPartyAccount())
                }
            }
            else -> Completable.complete()
        }
    }

    private fun legalNameFlag(): Boolean {
        return FeatureFlags.FlagValues.showLegalName
    }

    private fun buildNextStep(answer: WizardResult): Observable<WizardStep> {
        // For example, store_picker with a managed profile leads to
        // "personal_info_person_in_care", and personal_info with system "REFLEXRX" leads to
        // "advisory_message". Every other case leads to "exit".
        val nextStepId = when (answer.stepId) {
            "store_picker" -> if (isPersonInCare()) {
                "personal_info_person_in_care"
            } else {
                "personal_info"
            }
            "personal_info_person_in_care",
            "personal_info" -> if (isReflexRx()) "advisory_message" else "exit"
            else -> "exit"
        }

        // Each step is stored as a raw resource named after its step id
        val stepResourceId = applicationContext.resources.getIdentifier("reflexrx_step_$nextStepId", "raw",
                applicationContext.packageName)

        return loadWizard(applicationContext, json, getWizardMode().value, stepResourceId)
                .map { step ->
                    with(step) {
                        setViewed(true)

                        // The advisory step receives the financial store number, and the
                        // personal-info steps are prefilled from the stored profile.
                        when (nextStepId) {
                            "advisory_message" -> stepDetails.inputSettings?.putText("financialSystemStoreNumber",
                                    financialSystemStoreNumber)
                            "personal_info",
                            "personal_info_person_in_care" -> stepDetails.inputSettings?.getParcelableArrayList<MultiInputItem>("inputs")
                                    ?.let { inputs ->
                                        inputs.setDefaultValue("first_name", profile.firstName())
                                        inputs.setDefaultValue("last_name", profile.lastName())

                                        // The birth date is prefilled only for a profile that is
                                        // not managed.
                                        if (!isPersonInCare()) {
                                            inputs.setDefaultValue("date_of_birth", profile.formatBirthDate())
                                        }
                                    }
                        }

                        this
                    }
                }
    }

    private fun linkThirdPartyAccount(): Completable {
        val link = buildThirdPartyLink()
        // The analytics event fires only when link creation completes without error.
        return lmsProvider.createThirdPartyLink(link).doOnComplete { trackThirdPartyLink() }
    }

    private fun trackThirdPartyLink() {
        // The link type is sent as the Moshi JSON form of the enum value.
        dranonorTracker.trackEvent(AnalyticsEventFactory.thirdPartyLinkCreatedEvent(
                name = "acmepharm",
                type = ThirdPartyType.PHARMACY,
                id = thirdPartyUid,
                linkType = json.adapter(ThirdPartyLinkType::class.java).toJson(ThirdPartyLinkType.SURVEY).toString(),
                isNewConnection = true,
                financialSystemStoreNumber = financialSystemStoreNumber,
                dispenseSystem = pharmacySystem))
    }

    private fun buildThirdPartyLink(): ThirdPartyLink {
        // This calls `isManaged` directly rather than the cached lazy value, so it reflects the
        // current `profile`.
        val isPersonInCare = userProfileManager.isManaged(profile)
        val metadata = JsonBundle().apply {
            putText("storeNumber", storeNumber)
            putText("financialSystemStoreNumber", financialSystemStoreNumber)
            if (legalNameFlag()) {
                putText("legalName", legalName)
            }

            // First and last names go into the metadata only for profiles that are not managed.
            if (!isPersonInCare) {
                putText("firstName", profile.firstName())
                putText("lastName", profile.lastName())
            }
        }

        // The link starts as PENDING, and a profile without identifiers sends an empty uid.
        return ThirdPartyLink(null, null, thirdPartyUid,
                profile.identifiers?.uid ?: "",
                ThirdPartyLinkStatus.PENDING, null, metadata)
    }

    private fun updateProfileFromResults(results: List<WizardStepResultValue>): Completable {
        // `first_name` and `last_name` must be present, or `first` throws
        // `NoSuchElementException`, while `date_of_birth` may be absent and yields null. The local
        // profile is replaced before the remote update, so it keeps the new values even if that
        // update fails.
        profile = profile.update(
                firstName = results.first { it.key == "first_name" }.value,
                lastName = results.first { it.key == "last_name" }.value,
                birthDate = results.find { it.key == "date_of_birth" }?.value.parseDate())
        return userProfileProvider.updateProfile(profile)
    }

    private fun isPersonInCare(): Boolean = personInCareLazy.value

    /**
     * This is an exact, case-sensitive match against the stored system value.
     */
    private fun isReflexRx(): Boolean = pharmacySystem == "REFLEXRX"
}
