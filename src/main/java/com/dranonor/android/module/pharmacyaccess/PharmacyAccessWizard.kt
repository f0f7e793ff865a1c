/*
 * Runs a pharmacy-access wizard by loading the user's profile and then handing every step to an
 * inner processor. restoreState must be called first, because it fills the ids that start,
 * getWizardMode and the processor rely on. start picks one of two processors by the reflex flag,
 * gives it a copy of the ids, injects it, and starts it. Every step it yields is marked viewed and
 * tagged with the third-party id. submitAnswer forwards answers to the processor built by the
 * latest start.
 */
package com.dranonor.android.module.pharmacyaccess

import app.analytics.AnalyticsManager
import android.content.Context
import android.os.Bundle
import app.banner.ExperienceRepository
import app.banner.UserProfileManager
import com.dranonor.android.AppComponent
import com.dranonor.android.FeatureFlags
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.StoreProvider
import com.squareup.moshi.Moshi
import com.dranonor.android.DranonorApplication
import io.reactivex.Completable
import io.reactivex.Observable
import javax.inject.Inject
import app.util2.Logger
import app.survey.wizard.WizardAnalytics

class PharmacyAccessWizard : WizardAnalytics {
    companion object {
        const val KEY_PROFILE_ID = "profile-id"
        const val KEY_THIRD_PARTY_UID = "third-party-uid"
        const val KEY_THIRD_PARTY_LINK_UID = "third-party-link-uid"
        const val KEY_IS_REFLEX_RX = "is-reflex-rx"
    }

    override fun getWizardName() = AnalyticsWizardNameEnum.REXALL_PHARMACY_ACCESS

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var userProfileProvider: UserProfileProvider

    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var storeProvider: StoreProvider

    @Inject
    lateinit var surveyRepository: UserProfileManager

    @Inject
    lateinit var sessionManager: AnalyticsManager

    @Inject
    lateinit var wizardService: ExperienceRepository

    private lateinit var profileId: String
    private lateinit var thirdPartyUid: String
    private var thirdPartyLinkUid: String? = null
    private var isReflexRx = false
    private var userProfile: UserProfile? = null

    /**
     * The mode is computed on the first getWizardMode call and then kept. If that call comes
     * before restoreState, the mode stays FULL.
     */
    private val modeLazy = lazy {
        if (thirdPartyLinkUid == null) {
            AnalyticsWizardModeEnum.FULL
        } else {
            AnalyticsWizardModeEnum.CONSENT
        }
    }

    override fun getWizardMode() = modeLazy.value

    private var wizardProcessor: WizardAnalytics? = null

    /**
     * The cached profile is replaced on every emission of the provider.
     */
    private fun fetchUserProfile() = userProfileProvider.getProfileById(profileId, true)
        .doOnNext {
            userProfile = it
        }

    override fun close() {}


    override fun restoreState(args: Bundle) {
        // A missing profile or third-party id throws IllegalArgumentException with the given
        // message. The link id and the reflex flag are optional.
        profileId = requireNotNull(args.getString(KEY_PROFILE_ID), { "Missing Profile ID" })
        thirdPartyUid = requireNotNull(args.getString(KEY_THIRD_PARTY_UID), { "Missing Third Party Guid" })
        thirdPartyLinkUid = args.getString(KEY_THIRD_PARTY_LINK_UID)
        // If the key is absent, the feature flag's current value is used instead.
        isReflexRx = args.getBoolean(KEY_IS_REFLEX_RX, FeatureFlags.FlagValues.reflexRxEnabled)
    }

    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        // A null answer, or an answer sent before start has built a processor, yields an
        // observable that completes without emitting a step.
        answer ?: return Observable.empty()
        return wizardProcessor?.submitAnswer(sessionId, answer)
            ?: Completable.complete().toObservable()
    }

    override fun start(): Observable<WizardStep> {
        return fetchUserProfile()
            .flatMap {
                // A new processor is built for each emitted profile, so a later emission replaces
                // the one that submitAnswer uses.
                wizardProcessor = if (isReflexRx) {
                    PharmacyAccessWizard3().apply {
                        // The reflex path passes only the two ids. The link id, and with it the
                        // consent mode, reaches only the other processor.
                        restoreState(Bundle().apply {
                            putString(KEY_THIRD_PARTY_UID, thirdPartyUid)
                            putString(KEY_PROFILE_ID, profileId)
                        })
                    }
                } else {
                    PharmacyAccessWizard2().apply {
                        restoreState(Bundle().apply {
                            putString(KEY_THIRD_PARTY_UID, thirdPartyUid)
                            putString(KEY_PROFILE_ID, profileId)
                            putString(KEY_THIRD_PARTY_LINK_UID, thirdPartyLinkUid)
                        })
                    }
                }

                wizardProcessor?.also {
                    // Injection is dispatched on the concrete type, so each processor gets its own
                    // injection overload. Any other type is only logged and is then started
                    // without injection.
                    when (it) {
                        is PharmacyAccessWizard3 -> DranonorApplication.from(applicationContext).component.injectPharmacyAccessProcessor(it)
                        is PharmacyAccessWizard2 -> DranonorApplication.from(applicationContext).component.injectPharmacyAccessProcessor(it)
                        else -> {
                            Logger.warn("Unknown WizardProcessor: ${it.getWizardName().name}")
                            Anomaly.UNKNOWN_WIZARD_PROCESSOR.log("Unknown WizardProcessor: ${it.getWizardName().name}")
                        }
                    }
                }?.start()
            }
            .map {
                it.apply {
                    setViewed(true)
                    // The id is written only when the step has input settings; steps without them
                    // pass through with just the viewed flag set.
                    stepDetails.inputSettings?.putText("thirdPartyId", thirdPartyUid)
                }
            }
    }
}
