/*
 * Runs a multi-step pharmacy profile wizard over a third-party link that holds any previously
 * saved profile data. `restoreState` supplies the link uid. `start` fetches the link and stores it
 * in `thirdPartyLink`, then loads the intro step. From then on, each `submitAnswer` first records
 * the answer in fields through `saveAnswer`, then `buildNextStep` picks, loads and pre-fills the
 * next step from the link's "pharmacyProfile" data. The calls must run in that order, because
 * `thirdPartyLink` is lateinit and is read by every later step. Only the "allergies" answer sends
 * anything to the provider: it assembles the answers gathered so far into one merged link and
 * saves it.
 */
package com.dranonor.android.module.pharmacyaccess

import io.reactivex.Completable
import io.reactivex.Observable
import android.content.Context
import android.os.Build
import android.os.Bundle
import app.analytics.AnalyticsManager
import app.banner.UserProfileManager
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.findItemByKey
import app.survey.wizard.loadWizard
import app.thirdparty.link.mergeLinkData
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.providers.LMSProvider
import com.squareup.moshi.Moshi
import javax.inject.Inject

/**
 * Reports a fixed wizard name and mode for analytics. All other state lives in the private fields
 * below, which are filled over one wizard run.
 */
class RexallPharmacyProfileProcessor: WizardAnalytics {
    @Inject
    lateinit var lmsProvider: LMSProvider

    @Inject
    lateinit var json: Moshi

    @Inject
    lateinit var applicationContext: Context

    @Inject
    lateinit var userProfileManager: UserProfileManager

    @Inject
    lateinit var eventTracker: AnalyticsManager

    private var profileId: String? = null
    /**
     * Set by restoreState and read by start to fetch the link.
     */
    private lateinit var thirdPartyLinkUid: String
    /**
     * Assigned in start once the provider returns. Reading it earlier, from buildNextStep or
     * saveAnswer, throws UninitializedPropertyAccessException.
     */
    private lateinit var thirdPartyLink: ThirdPartyLink
    /**
     * Answers from earlier steps are held here in memory until the "allergies" answer sends them
     * all in one save.
     */
    private var healthCardNumber: String? = null
    private var healthCardProvince: String? = null
    /**
     * Raw key/value answers of the two insurance steps. They stay null when "insurance_or_not" is
     * answered with anything other than "yes", so no insurance record is built for them.
     */
    private var insuranceBundleOne: Bundle? = null
    private var insuranceBundleTwo: Bundle? = null
    /**
     * Defaults of false mean a skipped or unanswered enrollment step is saved as false, not left
     * out.
     */
    private var reminderEnrollment: Boolean = false
    private var reminderMode: String? = null
    private var autoFillEnrollment: Boolean = false
    override fun getWizardName(): AnalyticsWizardNameEnum =
        AnalyticsWizardNameEnum.REXALL_PHARMACY_PROFILE
    override fun getWizardMode(): AnalyticsWizardModeEnum =
        AnalyticsWizardModeEnum.FULL

    companion object {
        /**
         * Maps each wizard input key to the field name used inside the link's insurance records.
         * It is used in both directions: buildInsuranceInfo renames on save and
         * fillInsuranceInputs reads back for defaults. For example, the "carrier" input is stored
         * as "carrierId".
         */
        private enum class InsuranceStepKeys(val key: String, val thirdPartyLinkKey: String) {
            PROVIDER("provider", "providerName"),
            CARRIER("carrier", "carrierId"),
            RELATIONSHIP("relationship", "relationship"),
            GROUP("group", "groupNumber"),
            CERTIFICATE("certificate", "certificateNumber")
        }
    }

    override fun close() {}


    /**
     * Both arguments are required, and a missing one throws IllegalArgumentException before the
     * wizard can start.
     */
    override fun restoreState(args: Bundle) {
        this.profileId = args.getString("profile-id")
            ?: throw IllegalArgumentException("Missing Profile ID")
        this.thirdPartyLinkUid = args.getString("third-party-link-uid")
            ?: throw IllegalArgumentException("Missing third party link id")
    }

    /**
     * Copies exactly the five mapped fields under their link names. A key absent from the answers
     * gives getString null, which is passed on to putText.
     */
    private fun buildInsuranceInfo(insuranceData: Bundle): JsonBundle {
        val insuranceBundle = JsonBundle()
        for (keys in InsuranceStepKeys.values()) {
            insuranceBundle.putText(keys.thirdPartyLinkKey, insuranceData.getString(keys.key))
        }
        return insuranceBundle
    }

    /**
     * Chooses the next step from the id of the step just answered, then loads that step's raw JSON
     * and fills its defaults from the saved profile. The resulting path is: intro, healthcard,
     * reminder_enrollment, reminder_mode only on "yes", auto_fill_enrollment, insurance_or_not,
     * insurance_1 and insurance_2 only on "yes", then allergies.
     */
    private fun buildNextStep(answer: WizardResult): Observable<WizardStep> {
        val nextStepName: String

        when (answer.stepId) {
            "reminder_enrollment" -> {
                // Only the key of the first result is checked. Any other key, or no result at all,
                // skips reminder_mode.
                val reminderResponse = answer.results.firstOrNull()
                nextStepName = when(reminderResponse?.key) {
                    "yes" -> "reminder_mode"
                    else -> "auto_fill_enrollment"
                }
            }
            "reminder_mode" -> {
                nextStepName = "auto_fill_enrollment"
            }
            "intro" -> {
                nextStepName = "healthcard"
            }
            "auto_fill_enrollment" -> {
                nextStepName = "insurance_or_not"
            }
            "insurance_or_not" -> {
                val insuranceResponse = answer.results.firstOrNull()
                nextStepName = when(insuranceResponse?.key) {
                    "yes" -> "insurance_1"
                    else -> "allergies"
                }
            }
            "healthcard" -> {
                nextStepName = "reminder_enrollment"
            }
            "insurance_1" -> {
                nextStepName = "insurance_2"
            }
            "insurance_2" -> {
                nextStepName = "allergies"
            }
            else -> {
                nextStepName = "exit"
            }
        }

        // The resource name is built from the step name; for example, "insurance_1" gives
        // "rexall_pharmacyprofile_step_insurance_1". getIdentifier returns 0 when no such raw
        // resource exists.
        val nextStepId: Int = applicationContext.resources.getIdentifier(
            "rexall_pharmacyprofile_step_${nextStepName}",
            "raw",
            applicationContext.packageName
        )
        return loadWizard(applicationContext, json, getWizardMode().value, nextStepId).map { step ->
            step.setViewed(true)
            val stepName = step.stepDetails.id
            var defaultValue: Any? = null
            when (stepName) {
                "insurance_or_not" -> {
                    val pharmacyProfile = thirdPartyLink.linkData?.getNestedBundle("pharmacyProfile")
                    // Only pre-select an answer once the profile has been saved before
                    if (pharmacyProfile?.getString("updatedOn") != null) {
                        // On API 33 and above the typed overload is used; older versions fall back
                        // to the untyped call.
                        val insurances = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            pharmacyProfile.getParcelableArrayList(
                                "insuranceInformation",
                                JsonBundle::class.java
                            )
                        } else {
                            pharmacyProfile.getParcelableArrayList("insuranceInformation")
                        }
                        // A null or empty list counts as no insurance, so a saved profile without
                        // records pre-selects "no".
                        val hasInsurances = insurances?.isNotEmpty() == true
                        step.stepDetails.inputSettings?.putText("default", hasInsurances.asYesNo())
                    }
                }
                "insurance_1" -> {
                    val multiInputs: ArrayList<MultiInputItem>? = step.stepDetails.inputSettings?.getParcelableArrayList("inputs")
                    val pharmacyProfile = thirdPartyLink.linkData?.getNestedBundle("pharmacyProfile")
                    val insurances = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pharmacyProfile?.getParcelableArrayList(
                            "insuranceInformation",
                            JsonBundle::class.java
                        )
                    } else {
                        pharmacyProfile?.getParcelableArrayList("insuranceInformation")
                    })?.takeIf { it.size > 0 }?.get(0)
                    if (insurances != null) {
                        defaultValue = insurances
                    }
                    // Inputs are filled even when the record is null, which passes null defaults.
                    fillInsuranceInputs(multiInputs, insurances)
                }
                "insurance_2" -> {
                    val multiInputs: ArrayList<MultiInputItem>? = step.stepDetails.inputSettings?.getParcelableArrayList("inputs")
                    val pharmacyProfile = thirdPartyLink.linkData?.getNestedBundle("pharmacyProfile")
                    val insurances = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        pharmacyProfile?.getParcelableArrayList(
                            "insuranceInformation",
                            JsonBundle::class.java
                        )
                    } else {
                        pharmacyProfile?.getParcelableArrayList("insuranceInformation")
                    })?.takeIf { it.size > 1 }?.get(1)
                    if (insurances != null) {
                        defaultValue = insurances
                    }
                    fillInsuranceInputs(multiInputs, insurances)
                }
                "healthcard" -> {
                    val multiInputs: ArrayList<MultiInputItem>? = step.stepDetails.inputSettings?.getParcelableArrayList("inputs")
                    val cardInput = multiInputs.findItemByKey("card_number")
                    if (cardInput != null) {
                        val healthInfo = thirdPartyLink.linkData?.getNestedBundle("pharmacyProfile")?.getBundle("healthInformation")
                        cardInput.putText("default", healthInfo?.getString("healthCardNumber"))
                    }

                    val healthCardProvince = thirdPartyLink.linkData
                        ?.getNestedBundle("pharmacyProfile")
                        ?.getBundle("healthInformation")
                        ?.getString("healthCardProvince")

                    // A province saved on the link takes precedence. Otherwise the active user
                    // profile's province is used, through its fullCode. If neither exists, the
                    // province input gets no default.
                    when {
                        healthCardProvince != null -> {
                            defaultValue = healthCardProvince
                        }
                        userProfileManager.getActiveProfile()?.province != null -> {
                            val province = userProfileManager.getActiveProfile()?.province as CanadianProvinces
                            defaultValue = province.fullCode
                        }
                    }
                    if (defaultValue != null) {
                        val provinceInput = multiInputs.findItemByKey("province")
                        // as? String yields null if the value is not a String.
                        provinceInput?.putText("default", defaultValue as? String)
                    }
                }
                "auto_fill_enrollment" -> {
                    val autofillEnrollment = thirdPartyLink.linkData
                        ?.getNestedBundle("pharmacyProfile")
                        ?.getBundle("preferencesInformation")
                        ?.getBoolean("autoFillEnrollment")
                    defaultValue = autofillEnrollment
                    // asYesNo gives null when there is no saved preference, so that null is passed
                    // as the default.
                    step.stepDetails.inputSettings?.putText("default", autofillEnrollment.asYesNo())
                }
                "reminder_enrollment" -> {
                    val remindEnrollment = thirdPartyLink.linkData
                        ?.getNestedBundle("pharmacyProfile")
                        ?.getBundle("preferencesInformation")
                        ?.getBoolean("reminderEnrollment")
                    defaultValue = remindEnrollment
                    step.stepDetails.inputSettings?.putText("default", remindEnrollment.asYesNo())
                }
                "reminder_mode" -> {
                    // Without input settings there is nowhere to put a default, so the lookup is
                    // skipped.
                    val defaults = step.stepDetails.inputSettings
                    if (defaults != null) {
                        val remindMode = thirdPartyLink.linkData
                            ?.getNestedBundle("pharmacyProfile")
                            ?.getBundle("preferencesInformation")
                            ?.getString("reminderMode")
                        defaultValue = remindMode
                        defaults.putText("default", remindMode)
                    }
                }
                "allergies" -> {
                    val defaults = step.stepDetails.inputSettings
                    if (defaults != null) {
                        val allergies = thirdPartyLink.linkData
                            ?.getNestedBundle("pharmacyProfile")
                            ?.getBundle("healthInformation")
                            ?.getString("drugAllergies")
                        defaultValue = allergies
                        defaults.putText("default", allergies)
                    }
                    // Undoes the setViewed(true) above for this step only.
                    step.setViewed(false)
                }
            }
            step
        }
    }

    /**
     * Records the answer of one step in the fields and returns an already completed Completable.
     * The exception is "allergies", the last step, whose returned Completable is the provider's
     * save of the assembled profile.
     */
    private fun saveAnswer(answer: WizardResult): Completable {
        when (answer.stepId) {
            "intro" -> {
                // ignored
            }
            "healthcard" -> {
                val card = answer.results.firstOrNull {it.key == "card_number"}
                healthCardNumber = card?.value
                val province = answer.results.firstOrNull {it.key == "province"}
                // A province code known to CanadianProvinces is stored as its localized display
                // name. An unknown code, or a null one, is stored as the raw value.
                healthCardProvince = CanadianProvinces.fromCode(province?.value)?.getDisplayResId()
                    ?.let { applicationContext.getString(it) } ?: province?.value
            }
            "insurance_1" -> {
                // The wizard's input keys become the bundle keys, which buildInsuranceInfo later
                // maps through InsuranceStepKeys.
                val bundle = Bundle()
                for (field in answer.results) {
                    bundle.putString(field.key, field.value)
                }
                insuranceBundleOne = bundle
            }
            "insurance_2" -> {
                val bundle = Bundle()
                for (field in answer.results) {
                    bundle.putString(field.key, field.value)
                }
                insuranceBundleTwo = bundle
            }
            "auto_fill_enrollment" -> {
                val autoFillResponse = answer.results.firstOrNull()
                autoFillEnrollment = when(autoFillResponse?.key) {
                    "yes" -> true
                    else -> false
                }
            }
            "insurance_or_not" -> {
                // ignored
            }
            "reminder_enrollment" -> {
                val reminderResponse = answer.results.firstOrNull()
                reminderEnrollment = when(reminderResponse?.key) {
                    "yes" -> true
                    else -> false
                }
            }
            "reminder_mode" -> {
                val reminderResponse = answer.results.firstOrNull()
                // The chosen option's key is stored, not its value. It stays null if reminder_mode
                // was skipped.
                reminderMode = reminderResponse?.key
            }
            "allergies" -> {
                val drugAllergies = answer.results.firstOrNull()
                val drugAllergiesValue = drugAllergies?.value

                // Combines the health card answers from earlier steps with the allergies answer
                // given now.
                val healthCardBundle = JsonBundle()
                healthCardBundle.putText("healthCardNumber", healthCardNumber)
                healthCardBundle.putText("healthCardProvince", healthCardProvince)
                healthCardBundle.putText("drugAllergies", drugAllergiesValue)

                val pharmacyProfileBundle = JsonBundle()
                pharmacyProfileBundle.putBundle("healthInformation", healthCardBundle)

                val preferencesInfoBundle = JsonBundle()
                preferencesInfoBundle.putBoolean("reminderEnrollment", reminderEnrollment)
                preferencesInfoBundle.putText("reminderMode", reminderMode)
                preferencesInfoBundle.putBoolean("autoFillEnrollment", autoFillEnrollment)
                pharmacyProfileBundle.putBundle("preferencesInformation", preferencesInfoBundle)

                val insurances = ArrayList<JsonBundle>()
                insuranceBundleOne?.let {
                    // A bundle with no results is left out, so the saved list holds zero, one or
                    // two records. An empty list is still written.
                    if (!it.isEmpty) {
                        val bundle = buildInsuranceInfo(it)
                        insurances.add(bundle)
                    }
                }
                insuranceBundleTwo?.let {
                    if (!it.isEmpty) {
                        val bundle = buildInsuranceInfo(it)
                        insurances.add(bundle)
                    }
                }
                pharmacyProfileBundle.putParcelableArrayList("insuranceInformation", insurances)

                val bundle = JsonBundle()
                bundle.putBundle("pharmacyProfile", pharmacyProfileBundle)

                // The new profile bundle is merged into the link loaded by start before the save.
                val updatedLink = thirdPartyLink.mergeLinkData(bundle)
                return lmsProvider.saveThirdPartyLink(updatedLink)
            }
        }
        return Completable.complete()
    }

    /**
     * Maps true to "yes" and false to "no", and keeps null as null so that no default is implied.
     */
    private fun Boolean?.asYesNo(): String?
        = if (this == true) "yes" else if (this == false) "no" else null

    /**
     * A null answer ends the stream without emitting a step. andThen loads the next step only
     * after the save completes, so a failed save errors the stream and no next step is loaded.
     */
    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        answer ?: return Observable.empty()
        return saveAnswer(answer).andThen(buildNextStep(answer))
    }

    /**
     * The intro resource id is resolved before the fetch. The link is then fetched and stored, and
     * only after that is the intro step loaded; the map's Unit result is only used to sequence
     * these steps.
     */
    override fun start(): Observable<WizardStep> {
        val firstStepId: Int =
            applicationContext.resources.getIdentifier(
                "rexall_pharmacyprofile_step_intro",
                "raw",
                applicationContext.packageName
            )
        return lmsProvider.getThirdPartyLink(thirdPartyLinkUid).map { thirdPartyLink ->
            this.thirdPartyLink = thirdPartyLink
        }.flatMapObservable {
            loadWizard(applicationContext, json, getWizardMode().value, firstStepId)
        }
    }

    /**
     * Sets the "default" of each insurance input present in the step from the matching field of
     * the record. Inputs the step lacks are skipped.
     */
    private fun fillInsuranceInputs(
        inputs: ArrayList<MultiInputItem>?,
        bundle: JsonBundle?) {
        for (keys in InsuranceStepKeys.values()) {
            val input = inputs.findItemByKey(keys.key)
            if (input != null) {
                input.putText("default", bundle?.getString(keys.thirdPartyLinkKey))
            }
        }
    }
}
