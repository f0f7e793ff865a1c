/*
 * Runs the step-by-step wizard that enrolls a new patient with a partner pharmacy: a store picker,
 * a personal-info form, a summary and a closing step, each loaded from a raw JSON resource. Every
 * answer goes through submitAnswer, which first runs that step's work (fetching the store,
 * validating and caching the form, or creating the third-party link) and only then loads the next
 * step. Two fields carry state between steps: selectedStore is set by the store picker and
 * answersBundle by the personal-info validation. Both are read when the summary is built and the
 * link is sent, so the steps must be answered in order. Once the link is created, the user's
 * profile is updated from the answers and an analytics event is tracked.
 */
package com.dranonor.android.module.pharmacyaccess

import android.content.Context
import android.os.Bundle
import io.reactivex.Completable
import io.reactivex.Observable
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import app.analytics.AnalyticsEventFactory
import app.analytics.AnalyticsManager
import app.banner.ExperienceRepository
import app.banner.getPhoneFormatError
import app.common.formatDate
import app.common.parseDate
import app.survey.wizard.WizardAnalytics
import app.survey.wizard.loadWizard
import app.survey.wizard.setDefaultValue
import app.util2.retainDigits
import app.util2.validateCountry
import app.util2.validateRegex
import app.user.profile.firstName
import app.user.profile.lastName
import app.store.formatAddress
import app.store.buildHoursText
import com.dranonor.android.CanadianProvinces
import com.dranonor.android.StringResources
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.network.adapter.JsonBundle
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.survey.wizard.MultiInputItem
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.thirdparty.ThirdPartyLink
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkStatus
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.network.model.user.UserProfile
import com.dranonor.android.network.model.user.UserProfileGender
import com.dranonor.android.network.providers.UserProfileProvider
import com.dranonor.android.network.providers.LMSProvider
import com.dranonor.android.network.providers.StoreProvider
import com.squareup.moshi.Moshi

/**
 * Builds the subprocess to enroll new patients in the pharmacy access flow
 */
internal class RexallNewPatientSubProcessor(
    private val applicationContext: Context,
    private var profile: UserProfile,
    private var thirdPartyUid: String,
    private var consentUid: String,
    private val dranonorTracker: AnalyticsManager,
    private val storeProvider: StoreProvider,
    private val lmsProvider: LMSProvider,
    private var json: Moshi,
    private var bffExperienceManager: ExperienceRepository,
    private val userProfileProvider: UserProfileProvider
) : WizardAnalytics {

    /**
     * The details of the store selected to enroll with
     */
    private var selectedStore: Store? = null

    /**
     * Bundle of answers from the survey
     */
    private var answersBundle: Bundle? = null

    /**
     * Emits the first step
     */
    override fun start(): Observable<WizardStep> {
        // The resource is found by name at run time, so the raw file name must match this string
        // exactly.
        val firstStepId = applicationContext.resources.getIdentifier("rexall_step_new_store_picker", "raw", applicationContext.packageName)
        return loadWizard(
            ctx = applicationContext,
            json = json,
            wizardMode = getWizardMode().value,
            fileId = firstStepId
        )
    }

    /**
     * Processes an answer, handles adjusting the flow based on the survey result
     */
    override fun submitAnswer(sessionId: String, answer: WizardResult?): Observable<WizardStep> {
        // A null answer yields an empty Observable, so no step work runs and no next step is
        // emitted.
        answer ?: return Observable.empty()
        // Build the rest of the steps after submitting the answer
        return submitAnswer(answer)
            .andThen(buildStepFlow(answer))
    }

    /**
     * Determines what remaining steps need to be set up, given the final answer for the current step
     */
    private fun buildStepFlow(answer: WizardResult): Observable<WizardStep> {
        // The next resource name is "rexall_step_new_" plus the mapped suffix. For example, the
        // "store_picker" step leads to rexall_step_new_personal_info, and both personal-info
        // variants lead to rexall_step_new_summary. Any other id, including the step reached after
        // the summary, maps to the exit resource.
        val nextStepRawResource = applicationContext.resources.getIdentifier(
            "rexall_step_new_${when(answer.stepId){
                "store_picker" -> "personal_info"
                "personal_info" -> "summary"
                "personal_info_optional_postal_code" -> "summary"
                "summary" -> "thanks"
                else -> "exit"
            }}",
            "raw",
            applicationContext.packageName
        )

        // Emits the next step
        return loadWizard(
            ctx = applicationContext,
            json = json,
            wizardMode = getWizardMode().value,
            fileId = nextStepRawResource
        ).map { nextWizardStep ->
            nextWizardStep.apply {
                // This marks the loaded step as viewed. For the summary step, buildSummaryItems
                // runs later in this block and sets it back to false, so the summary ends up
                // unviewed.
                setViewed(true)
                // Add default values
                when (nextWizardStep.stepDetails.id) {
                    "personal_info",
                    "personal_info_optional_postal_code" -> {
                        // This list may be null when the step has no input settings; it is passed
                        // to setDefaultValue as it is.
                        val inputs = nextWizardStep.stepDetails.inputSettings?.getParcelableArrayList<MultiInputItem>("inputs")
                        // Each form field is prefilled with the matching value from the profile
                        // this processor was built with, using the lambda declared on its enum
                        // entry.
                        PersonalInfoStepKeys.values().forEach { key ->
                            inputs.setDefaultValue(key.key, key.extractUserProfileValue(profile))
                        }
                    }
                    // Display the summary of answers on the confirmation screen
                    "summary" -> {
                        // The rows are built from selectedStore and answersBundle, which the
                        // earlier store-picker and personal-info submissions must already have
                        // filled.
                        nextWizardStep.stepDetails.inputSettings?.putParcelableArrayList("items", buildSummaryItems(nextWizardStep))
                    }
                }
            }
        }
    }

    /**
     * Builds the summary rows for user to confirm their choices
     */
    private fun buildSummaryItems(wizardStep: WizardStep): ArrayList<Bundle> {
        wizardStep.setViewed(false)
        // The first row describes the store as three lines: display name, then address and postal
        // code, then the hours text (empty if buildHoursText returns null). The row's text is null
        // when no store was fetched.
        return arrayListOf(
            bundleOf(
                "title" to applicationContext.getString(StringResources.summaryStoreTitle),
                "text" to selectedStore?.let { store ->
                    "${store.displayName()}\n${store.address}, ${store.postalCode}\n${buildHoursText(store, applicationContext, ADDRESS_MAX_LENGTH) ?: ""}"
                }
            )
        ).apply {
            // One row is added per enum entry in declaration order, giving ten personal rows after
            // the store row.
            PersonalInfoStepKeys.values().forEach { key ->
                add(
                    createSummaryRow(
                        applicationContext,
                        key.summaryTitleResId,
                        key.displayValueFromAnswers(applicationContext, answersBundle)
                    )
                )
            }
        }
    }

    /**
     * Handles the work tied to an answer: fetching, validating or submitting it
     */
    private fun submitAnswer(answer: WizardResult): Completable {
        // Each branch returns a Completable, and the caller loads the next step only after it
        // completes. An error here therefore keeps the wizard on the current step.
        return when (answer.stepId) {
            // Submit the information to the pharmacy service on confirmation
            "summary" -> {
                // The link is created as PENDING. If the profile has no uid, the anchor uid is an
                // empty string.
                lmsProvider.createThirdPartyLink(
                    ThirdPartyLink(
                        null,
                        null,
                        thirdPartyUid = thirdPartyUid,
                        anchorUid = profile.identifiers?.uid ?: "",
                        status = ThirdPartyLinkStatus.PENDING,
                        null,
                        linkData = JsonBundle().apply {
                            putText("dateOfBirth", answersBundle?.getString(PersonalInfoStepKeys.DATE_OF_BIRTH.key))
                            // The store number sent here is the fetched store's id, not its
                            // financial-system store number, which is used only in the analytics
                            // event.
                            putText("storeNumber", selectedStore?.id)
                            putText("postalCode", answersBundle?.getString(PersonalInfoStepKeys.POSTAL_CODE.key))
                            putText("consentUid", consentUid)
                            putBundle("personalInformation", JsonBundle().apply {
                                // Every key except DATE_OF_BIRTH has a third-party key and goes
                                // into this nested bundle. A missing answer is sent as an empty
                                // string rather than left out.
                                PersonalInfoStepKeys.values().forEach { key ->
                                    key.thirdPartyKey?.let {
                                        putText(it, answersBundle?.getString(key.key) ?: "")
                                    }
                                }
                            })
                        }
                    )
                ).doOnComplete {
                    // This runs only after the link call succeeds, so a failed submission neither
                    // updates the profile nor tracks the event.
                    submitThirdPartyLink()
                }
            }
            // Validate the postal code if it is non-blank or required, then the phone numbers
            "personal_info",
            "personal_info_optional_postal_code" -> {
                // A null result means there is nothing to validate, and the step passes.
                validateAnswers(answer, answer.stepId == "personal_info_optional_postal_code")
                    ?: Completable.complete()
            }
            // Fetch store details when choosing a store to provide context on summary page
            "store_picker" -> {
                // This reads the first result only and expects at least one entry. The fetched
                // store is cached for the summary, and ignoreElements turns the fetch into a
                // Completable that ends when the fetch ends.
                storeProvider.fetchStore(
                    storeId = answer.results[0].value.orEmpty(),
                    force = false
                ).doOnNext { store ->
                    selectedStore = store
                }.ignoreElements()
            }
            else -> Completable.complete()
        }
    }

    companion object {
        /**
         * Keys for wizard answers
         */
        private enum class PersonalInfoStepKeys(
            val key: String,
            @StringRes val summaryTitleResId: Int,
            val thirdPartyKey: String?,
            val extractUserProfileValue: (UserProfile) -> String?) {
            /**
             * The order of these entries sets both the order in which defaults are filled and the
             * order of the summary rows.
             */
            FIRST_NAME(
                key = "first_name",
                summaryTitleResId = StringResources.summaryFirstNameTitle,
                thirdPartyKey = "firstName",
                extractUserProfileValue = { it.firstName() }
            ),
            LAST_NAME(
                key = "last_name",
                summaryTitleResId = StringResources.summaryLastNameTitle,
                thirdPartyKey = "lastName",
                extractUserProfileValue = { it.lastName() }
            ),
            DATE_OF_BIRTH(
                key = "date_of_birth",
                summaryTitleResId = StringResources.summaryDateOfBirthTitle,
                thirdPartyKey = null, // Sent separately in the link's additional data
                extractUserProfileValue = { it.birthDate.formatDate() }
            ),
            GENDER(
                key = "gender",
                summaryTitleResId = StringResources.summaryGenderTitle,
                thirdPartyKey = "gender",
                extractUserProfileValue = { it.gender?.value }
            ),
            PHONE(
                key = "phone",
                summaryTitleResId = StringResources.summaryPhoneTitle,
                thirdPartyKey = "phoneNumber",
                extractUserProfileValue = { it.phonePrimary }
            ),
            ALT_PHONE(
                key = "alt_phone",
                summaryTitleResId = StringResources.summaryAltPhoneTitle,
                thirdPartyKey = "phoneNumberAtHome",
                extractUserProfileValue = { it.phoneAlternate }
            ),
            ADDRESS(
                key = "address",
                summaryTitleResId = StringResources.summaryAddressTitle,
                thirdPartyKey = "address",
                extractUserProfileValue = { it.address }
            ),
            CITY(
                key = "city",
                summaryTitleResId = StringResources.summaryCityTitle,
                thirdPartyKey = "city",
                extractUserProfileValue = { it.city }
            ),
            POSTAL_CODE(
                key = "postal_code",
                summaryTitleResId = StringResources.summaryPostalCodeTitle,
                thirdPartyKey = "postalCode",
                extractUserProfileValue = { it.zipPostalCode }
            ),
            PROVINCE(
                key = "province",
                summaryTitleResId = StringResources.summaryProvinceTitle,
                thirdPartyKey = "province",
                extractUserProfileValue = { it.province?.fullCode }
            );

            /**
             * This turns a stored answer into display text. Province and gender codes become
             * localized titles, while the other fields are shown as they were typed. A missing or
             * unrecognized value becomes an empty string.
             */
            fun displayValueFromAnswers(context: Context, personalInfo: Bundle?): String {
                return when (key) {
                    PROVINCE.key -> {
                        CanadianProvinces.fromValue(personalInfo?.getString(key))
                            ?.getTitle(context)
                            .orEmpty()
                    }
                    GENDER.key -> {
                        UserProfileGender.fromValue(personalInfo?.getString(key))
                            ?.getTitle(context)
                            .orEmpty()
                    }
                    else -> {
                        personalInfo?.getString(key).orEmpty()
                    }
                }
            }
        }

        /**
         * This is passed as the third argument to buildHoursText when the store row is built for
         * the summary.
         */
        const val ADDRESS_MAX_LENGTH = 8

        /**
         * Creates the row for the summary page using the displayed title and text associated with it
         */
        private fun createSummaryRow(context: Context, @StringRes title: Int, value: String?): Bundle {
            // Summary rows use the same "title" and "text" keys as the store row built in
            // buildSummaryItems.
            return Bundle().apply {
                putString("title", context.getString(title))
                putString("text", value ?: "-")
            }
        }

        /**
         * This matches runs of whitespace, which are removed from the postal code before it is
         * validated. For example, "A1A 1A1" becomes "A1A1A1".
         */
        private val WHITESPACE_PATTERN = Regex("\\s+")
    }

    /**
     * Updates the profile and tracks the added third party link
     */
    private fun submitThirdPartyLink() {
        // The profile update is started before the event is tracked, and tracking does not wait
        // for the update to finish.
        updateProfileFromAnswers()
        dranonorTracker.trackEvent(
            AnalyticsEventFactory.thirdPartyLinkCreatedEvent(
                name = "partner_pharmacy",
                type = ThirdPartyType.PHARMACY,
                id = thirdPartyUid,
                linkType = json.adapter(ThirdPartyLinkType::class.java).toJson(ThirdPartyLinkType.SURVEY).toString(),
                isNewConnection = true,
                financialSystemStoreNumber = selectedStore?.financialSystemStoreNumber
            )
        )
    }

    /**
     * Update user profile with answers
     */
    private fun updateProfileFromAnswers() {
        // The lambda receives the stored profile and overwrites its fields with the latest
        // answers. If answersBundle was never filled, every value passed is null.
        userProfileProvider.updateProfileById(profile.userId) { userProfile ->
            val firstName = answersBundle?.getString(PersonalInfoStepKeys.FIRST_NAME.key)
            val lastName = answersBundle?.getString(PersonalInfoStepKeys.LAST_NAME.key)
            val dob = answersBundle?.getString(PersonalInfoStepKeys.DATE_OF_BIRTH.key).parseDate()
            // Gender and province are stored as codes and converted back to their enum types with
            // fromValue.
            val gender = answersBundle?.getString(PersonalInfoStepKeys.GENDER.key)?.let(UserProfileGender::fromValue)
            val phone = answersBundle?.getString(PersonalInfoStepKeys.PHONE.key)?.retainDigits()
            val altPhone = answersBundle?.getString(PersonalInfoStepKeys.ALT_PHONE.key)?.retainDigits()
            val address = answersBundle?.getString(PersonalInfoStepKeys.ADDRESS.key)
            val postalCode = answersBundle?.getString(PersonalInfoStepKeys.POSTAL_CODE.key)
            val city = answersBundle?.getString(PersonalInfoStepKeys.CITY.key)
            val province = answersBundle?.getString(PersonalInfoStepKeys.PROVINCE.key)?.let(CanadianProvinces::fromValue)
            // The arguments follow update's own parameter order, which differs from the order in
            // which they are read above; for example, city comes before postal code.
            userProfile.update(firstName, lastName, gender, dob, phone, altPhone, address, city, province, postalCode)
        }
    }

    /**
     * answersBundle is rebuilt from scratch on each personal-info submission, so only the latest
     * answers are kept, and for a repeated key the last value wins. The postal code is checked
     * when it is present and either non-blank after stripping whitespace or required. If that
     * check returns a Completable, the phone numbers are not checked.
     */
    private fun validateAnswers(answer: WizardResult, postalCodeOptional: Boolean): Completable? {
        // Convert to bundle for lookup
        answersBundle = answer.results.fold(Bundle(),  { acc, wr ->
            acc.apply { putString(wr.key, wr.value) }
        })
        // Validate postal code, phone, alt phone
        return answersBundle?.getString(PersonalInfoStepKeys.POSTAL_CODE.key)
            ?.let {
                // If the postal-code answer is missing altogether, the chain is null at this
                // point, and the phone checks run whether or not the code is optional.
                WHITESPACE_PATTERN.replace(it, "")
            }?.takeIf { it.isNotBlank() || !postalCodeOptional }
            ?.let { postalCode ->
                postalCode.validateCountry(bffExperienceManager, postalCodeOptional)
            } ?: run {
                // The alternate phone is checked only when the primary phone check returns null,
                // and only if an alternate phone was given. If neither check returns a value, the
                // caller falls back to Completable.complete().
                validatePhone(answersBundle?.getString(PersonalInfoStepKeys.PHONE.key)) ?: run {
                    answersBundle?.getString(PersonalInfoStepKeys.ALT_PHONE.key)?.let { phoneNumber ->
                        validatePhone(phoneNumber)
                    }
                }
            }
    }

    /**
     * A null phone number returns null, meaning no check. Otherwise the number is matched against
     * the configured country's phone pattern, with the experience repository's phone format error
     * as the message; that pattern may itself be null.
     */
    private fun validatePhone(phoneNumber: String?): Completable? {
        return phoneNumber?.let {
            val phoneNumberRegex = bffExperienceManager.country?.phoneNumberRegex?.toRegex()
            it.validateRegex(phoneNumberRegex, bffExperienceManager.getPhoneFormatError())
        }
    }

    override fun getWizardName(): AnalyticsWizardNameEnum = AnalyticsWizardNameEnum.REXALL_PHARMACY_ACCESS

    /**
     * The same mode is passed to loadWizard for every step this processor loads.
     */
    override fun getWizardMode(): AnalyticsWizardModeEnum = AnalyticsWizardModeEnum.FULL

    /**
     * Nothing is released here, and restoreState does not restore selectedStore or answersBundle,
     * so a recreated processor starts with both empty.
     */
    override fun close() {}

    override fun restoreState(args: Bundle) {}
}
