package com.dranonor.android.module.pharmacyaccess

import android.content.Context
import android.os.Bundle

import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import app.errors.ResourceError
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.loadWizard
import app.thirdparty.link.getConsentUid
import app.thirdparty.link.setConsentUid
import app.user.profile.getProfileId

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import com.dranonor.android.IntegerResourceIds
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.thirdparty.Consent
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.StoreProvider
import com.squareup.moshi.Moshi
import javax.inject.Inject

class PharmacyAccessWizard3 : WizardAnalytics {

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
    lateinit var storeProvider: StoreProvider
    @Inject
    lateinit var bffExperienceManager: ExperienceRepository
    @Inject
    lateinit var json: Moshi

    // These are passed in as part of the argument bundle
    private lateinit var profileId: String
    private lateinit var thirdPartyUid: String
    private var thirdPartyLinkUid: String? = null
    private var selectedPharmacy: String? = null
    private var thirdPartyLink: ThirdPartyLink? = null
    private var consentAccepted = false
    private lateinit var profile: UserProfile
    private var activeSubProcessor: WizardAnalytics? = null

    override fun getWizardName(): AnalyticsWizardNameEnum =
        AnalyticsWizardNameEnum.REXALL_PHARMACY_ACCESS

    /**
     * Lazy, so the mode is fixed on first read; it must be read only after initialize() has set
     * thirdPartyLinkUid.
     */
    private val mode: AnalyticsWizardModeEnum by lazy {
        return@lazy if (thirdPartyLinkUid == null) {
            AnalyticsWizardModeEnum.FULL
        } else {
            AnalyticsWizardModeEnum.CONSENT
        }
    }

    override fun getWizardMode(): AnalyticsWizardModeEnum =
        mode

    override fun close() {}

    /**
     * Profile ID and third-party UID are required and throw when absent; the link UID is optional
     * and selects CONSENT mode.
     */
    override fun restoreState(args: Bundle) {
        profileId = args.getString("profile-id")
                ?: throw IllegalArgumentException("Missing Profile ID")
        thirdPartyUid = args.getString("third-party-uid")
                ?: throw IllegalArgumentException("Missing Third Party Guid")
        thirdPartyLinkUid = args.getString("third-party-link-uid")
    }

    override fun start(): Observable<WizardStep> {
        // The wizard refuses to run for any profile other than the current one.
        if (profileId != userProfileManager.getProfileId()) {
            return Observable.error(ResourceError(
                    StringResources.profileMismatchErrorTitle,
                    StringResources.profileMismatchErrorMessage))
        }

        // start loading the first step
        val init = userProfileProvider.getProfileById(profileId, true)
                .flatMap {
                    // The profile must be set here before advance() builds a sub processor, which
                    // reads it.
                    profile = it
                    loadWizard(applicationContext, json, getWizardMode().value, IntegerResourceIds.firstStep)
                }

        // The returned observable is discarded
        loadWizard(applicationContext, json, getWizardMode().value, IntegerResourceIds.firstStep)

        // If we don't have a third-party link UID, carry on with the first step
        if (thirdPartyLinkUid.isNullOrEmpty()) return init

        // Otherwise, load the link and continue
        return fetchThirdPartyLink(thirdPartyLinkUid!!)
                .doOnSuccess { thirdPartyLink = it }
                .flatMapObservable { linkResult ->

                    // Load the consent. See if the user already accepted this 3rd party link
                    requestConsent(linkResult)
                            .flatMapObservable {

                                // Fetch the account consent UID and verify that it matches what the
                                // user has already accepted
                                val accountConsentUid = linkResult.getConsentUid(profileId, userProfileManager)
                                // A null stored UID never matches, so a profile with no saved
                                // consent always goes through the consent step.
                                if (null != accountConsentUid && it.uid == accountConsentUid) {

                                    // The user has already accepted consent. Just load the next step
                                    // which is a confirmation message
                                    return@flatMapObservable loadWizard(
                                            applicationContext, json, getWizardMode().value,
                                            IntegerResourceIds.consentConfirmedStep)
                                }

                                // The user did not yet accept this consent. Return the first step
                                // marked as the consent step
                                consentAccepted = true
                                // This branch runs only when the stored consent UID is absent or
                                // differs from the fetched consent, so the first step is shown
                                // fully progressed and viewed, with its text swapped for the
                                // consent description.
                                init.doOnNext { step ->
                                    step.progress = 100
                                    step.setViewed(true)
                                    step.stepDetails.title =
                                            applicationContext.getString(StringResources.consentStepDescription)
                                }
                            }
                }

    }

    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        answer ?: return Observable.empty()

        // Clear the sub processor if we're skipping or proceeding to the next step.
        if (answer.stepId == "consent") activeSubProcessor = null
        else if (answer.stepId == "new_or_existing") activeSubProcessor = null
        else if (answer.stepId == "exit") activeSubProcessor = null

        // Let an active sub processor handle the answer; otherwise handle the consent answer
        // first and then build the next step
        return activeSubProcessor?.submitAnswer(sessionId, answer)
                ?: handleConsentAnswer(answer).andThen(buildNextStep(answer))
    }

    private fun handleConsentAnswer(answer: WizardResult): Completable {

        // Save the result of the consent
        if (answer.stepId == "consent") {

            // We're at the end of the consent process. If the user accepted the consent, then
            // save the consent UID to indicate the user accepted it. This ensures that the last
            // step is skipped if the user attempts to re-link their account.
            if (consentAccepted && null != thirdPartyLink) {
                // Saving the answered value as the consent UID lets a later start() match it
                // against the fetched consent and jump straight to the confirmation step.
                thirdPartyLink!!.setConsentUid(
                        profileId, userProfileManager, answer.results[0].value)
                // The link is saved before the next step is built, because advance() chains
                // buildNextStep after this Completable; a failed save fails the whole advance.
                return lmsProvider.saveThirdPartyLink(thirdPartyLink!!)
                        .doOnComplete {
                            dranonorTracker.trackEvent(AnalyticsEventFactory.thirdPartyLinkUpdatedEvent(
                                    json, ThirdPartyType.PHARMACY, thirdPartyUid, ThirdPartyLinkType.SURVEY))
                        }
            }

            // Continue pharmacy detection flow
            activeSubProcessor = null
            // The consent answer's first value is kept as the selected pharmacy and handed to
            // whichever patient sub processor starts later.
            selectedPharmacy = answer.results[0].value
        }

        // No trigger necessary
        return Completable.complete()
    }

    private fun requestConsent(thirdPartyLink: ThirdPartyLink): Single<Consent> {
        var consentType = "caregiving"
        // Prescription access switches the requested consent from "caregiving" to "prescriptions".
        if (userProfileManager.hasPrescriptionAccess(profileId)) consentType = "prescriptions"
        return lmsProvider.getConsent(
                force = true, category = consentType, thirdPartyUid = thirdPartyLink.thirdPartyUid)
    }

    private fun fetchThirdPartyLink(thirdPartyLinkUid: String): Single<ThirdPartyLink> {
        return lmsProvider.getThirdPartyLink(thirdPartyLinkUid)
    }

    private fun buildNextStep(answer: WizardResult): Observable<WizardStep> {

        // With consent accepted, "consent" leads to "exit"; otherwise it leads to
        // "new_or_existing". Unknown step IDs also map to "exit".
        val nextStepName = when (answer.stepId) {
            "consent" -> if (consentAccepted) "exit" else "new_or_existing"
            "new_or_existing" -> {
                // Only a first result keyed "yes" or "no" starts a sub processor; an empty or
                // other answer yields an error observable.
                if (answer.results.firstOrNull()?.key == "yes") {
                    val processor = RexallExistingPatientSubProcessor(applicationContext, profile, thirdPartyUid,
                            selectedPharmacy ?: "", dranonorTracker, json, lmsProvider, bffExperienceManager, userProfileProvider)
                    processor.restoreState(Bundle.EMPTY)
                    activeSubProcessor = processor
                    return processor.start()
                } else if (answer.results.firstOrNull()?.key == "no") {
                    val processor = RexallNewPatientSubProcessor(applicationContext, profile,
                            thirdPartyUid, selectedPharmacy
                            ?: "", dranonorTracker, storeProvider, lmsProvider, json, bffExperienceManager, userProfileProvider)
                    processor.restoreState(Bundle.EMPTY)
                    activeSubProcessor = processor
                    return processor.start()
                }
                return Observable.error(IllegalStateException("Impossible state"))
            }
            else -> "exit"
        }

        // The step is looked up by name as a raw resource, for example "rexall_step_exit";
        // getIdentifier returns 0 when no such resource exists.
        val resourceId = applicationContext.resources.getIdentifier(
                "rexall_step_$nextStepName", "raw", applicationContext.packageName)
        return loadWizard(applicationContext, json, getWizardMode().value, resourceId)
                .map(StepVisibilityMapper)
    }

    /**
     * Every step loaded by buildNextStep is marked viewed.
     */
    private object StepVisibilityMapper : (WizardStep) -> WizardStep {
        override fun invoke(step: WizardStep): WizardStep {
            step.setViewed(true)
            return step
        }
    }

    companion object
}
