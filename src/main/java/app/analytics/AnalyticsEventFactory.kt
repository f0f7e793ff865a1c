/*
 * Turns screen state, wizard steps, form validation failures, store data, inbox messages, deep
 * links and Android permission names into analytics event objects. The event methods only build
 * and return the event; they do not send it. Apart from the shared empty error array, the object
 * holds no state. Success and failure variants of one event mostly differ in three things: the
 * errors array, the success flag and the API error code. Several families share one builder:
 * newWizardStepSubmittedEvent, barcodeScannedEventWithErrors and newStoreOpenDetailEvent.
 * Validation errors pass through mapper helpers that reduce each failed field to error enums, and
 * permission names pass through toPermissionEnum, which throws for names it does not map.
 */
package app.analytics

import android.app.Activity
import android.content.res.Configuration
import android.net.Uri
import app.errors.AppError
import io.reactivex.Observable
import app.util2.Logger
import com.dranonor.android.ViewIds
import com.dranonor.android.analytics.AnalyticsAccountFinalizedEvent
import com.dranonor.android.analytics.AnalyticsAccountVerifiedEvent
import com.dranonor.android.analytics.AnalyticsAddRefillListPrescriptionSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsDateOfBirthModificationSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsDeepLinkOpenedEvent
import com.dranonor.android.analytics.AnalyticsErrorsEnum
import com.dranonor.android.analytics.AnalyticsInboxAttachmentOpenedEvent
import com.dranonor.android.analytics.AnalyticsInboxLinkClickedEvent
import com.dranonor.android.analytics.AnalyticsInboxMessageDeletedEvent
import com.dranonor.android.analytics.AnalyticsInboxMessageOpenedEvent
import com.dranonor.android.analytics.AnalyticsInboxMessageReadEvent
import com.dranonor.android.analytics.AnalyticsLinkTypeEnum
import com.dranonor.android.analytics.AnalyticsLoyaltyEnterCardContinueClickedEvent
import com.dranonor.android.analytics.AnalyticsManualCreateRefillPrescriptionToolTipClickedEvent
import com.dranonor.android.analytics.AnalyticsOrientationEnum
import com.dranonor.android.analytics.AnalyticsOriginEnum
import com.dranonor.android.analytics.AnalyticsPageview
import com.dranonor.android.analytics.AnalyticsPermissionIntroductionClosedEvent
import com.dranonor.android.analytics.AnalyticsPermissionIntroductionDisplayedEvent
import com.dranonor.android.analytics.AnalyticsPermissionNameEnum
import com.dranonor.android.analytics.AnalyticsPermissionSettingsClosedEvent
import com.dranonor.android.analytics.AnalyticsPermissionSettingsDisplayedEvent
import com.dranonor.android.analytics.AnalyticsPermissionStatusChangedEvent
import com.dranonor.android.analytics.AnalyticsPermissionSystemDisplayedEvent
import com.dranonor.android.analytics.AnalyticsPharmacyConnectionAdvisoryManualPrescriptionBtnClickedEvent
import com.dranonor.android.analytics.AnalyticsPharmacyConnectionAdvisoryScreenGoBackBtnClickedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionFillRequestPickupDatetimeChangedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestDeliveryWindowChangedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestPickupDatetimeChangedEvent
import com.dranonor.android.analytics.AnalyticsPrescriptionRefillRequestProvinceChangedEvent
import com.dranonor.android.analytics.AnalyticsResetpasswordButtonClickedEvent
import com.dranonor.android.analytics.AnalyticsScreenNameEnum
import com.dranonor.android.analytics.AnalyticsSecuritySignOutAllClickedEvent
import com.dranonor.android.analytics.AnalyticsSecuritySignOutAllConfirmedEvent
import com.dranonor.android.analytics.AnalyticsSettingsAccountClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsAccountEmailChangeClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsAccountPasswordChangedClickedEvent
import com.dranonor.android.analytics.AnalyticsSettingsLoggedOutEvent
import com.dranonor.android.analytics.AnalyticsSettingsSecurityClickedEvent
import com.dranonor.android.analytics.AnalyticsSignInMigratedUserDialogueDismissClickedEvent
import com.dranonor.android.analytics.AnalyticsSignInMigratedUserDialogueDisplayedEvent
import com.dranonor.android.analytics.AnalyticsSignInMigratedUserDialogueResendClickedEvent
import com.dranonor.android.analytics.AnalyticsSigninButtonClickedEvent
import com.dranonor.android.analytics.AnalyticsSignupButtonClickedEvent
import com.dranonor.android.analytics.AnalyticsStoreOpenDetailClickedEvent
import com.dranonor.android.analytics.AnalyticsSupportContactSubmitClickedEvent
import com.dranonor.android.analytics.AnalyticsThirdpartyConnectClickedEvent
import com.dranonor.android.analytics.AnalyticsThirdpartyInErrorFixClickedEvent
import com.dranonor.android.analytics.AnalyticsThirdpartylinkCreatedEvent
import com.dranonor.android.analytics.AnalyticsThirdpartylinkUpdatedEvent
import com.dranonor.android.analytics.AnalyticsWizardBarcodeScannedEvent
import com.dranonor.android.analytics.AnalyticsWizardClosedEvent
import com.dranonor.android.analytics.AnalyticsWizardCompletedEvent
import com.dranonor.android.analytics.AnalyticsWizardModeEnum
import com.dranonor.android.analytics.AnalyticsWizardNameEnum
import com.dranonor.android.analytics.AnalyticsWizardStepContentLoadedEvent
import com.dranonor.android.analytics.AnalyticsWizardStepHintClickedEvent
import com.dranonor.android.analytics.AnalyticsWizardStepSubmittedEvent
import com.dranonor.android.analytics.AnalyticsWizardStoreLocatorClickedEvent
import com.dranonor.android.core.utils.exception.Anomaly
import com.dranonor.android.network.model.communication.InboxMessage
import com.dranonor.android.network.model.store.Store
import com.dranonor.android.network.model.store.StoreHoursStatus
import com.dranonor.android.network.model.survey.wizard.WizardResult
import com.dranonor.android.network.model.survey.wizard.WizardStep
import com.dranonor.android.network.model.survey.wizard.WizardStepResultValue
import com.dranonor.android.network.model.thirdparty.ThirdPartyLinkType
import com.dranonor.android.network.model.thirdparty.ThirdPartyType
import com.dranonor.android.utils.validation.PasswordValidation
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.textfield.TextInputLayout
import com.mobsandgeeks.saripaar.ValidationError
import com.mobsandgeeks.saripaar.rule.NotEmptyRule
import com.squareup.moshi.Moshi
import validation.MandatoryRule
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import com.dranonor.android.module.common.survey.wizard.findStepValue
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Builds analytics event models from various types of input.
 */
object AnalyticsEventFactory {

    /**
     * One zero-length array stands for "no errors" in every success event. An empty array has no
     * elements that could be changed, so a single instance can be handed to any number of events.
     * Success flags elsewhere are computed as errors.isEmpty(), so passing this array marks an
     * event as successful.
     */
    private val EMPTY_ERRORS = arrayOf<AnalyticsErrorsEnum>()

    // ----- Page View -----

    fun pageviewEvent(activity: Activity, screenName: AnalyticsScreenNameEnum?, itemId: String?): AnalyticsPageview {
        // The orientation is read from the activity's current resources, so the value is the one
        // in effect when the page view is built.
        val config = activity.resources.configuration
        // Only ORIENTATION_LANDSCAPE maps to LANDSCAPE. Every other value, including undefined or
        // square, is reported as PORTRAIT.
        val orientation = if (config.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            AnalyticsOrientationEnum.LANDSCAPE
        } else {
            AnalyticsOrientationEnum.PORTRAIT
        }

        val screenType = screenName

        // The "size" field carries the multi-window flag, true when the activity shares the
        // screen, rather than a dimension.
        val size = activity.isInMultiWindowMode
        return AnalyticsPageview(screenType, orientation, size, itemId)
    }

    // ----- Wizard -----

    fun wizardClosedEvent(
        wizardName: AnalyticsWizardNameEnum?,
        startTimeStamp: Long,
        isCompleted: Boolean,
        wizardMode: AnalyticsWizardModeEnum?,
    ): AnalyticsWizardClosedEvent {
        // The duration comes from secondsSince. A start timestamp of 0 is treated as "never
        // started" and reports 0 seconds rather than the time elapsed since the epoch.
        return AnalyticsWizardClosedEvent(
            wizardName,
            secondsSince(startTimeStamp),
            isCompleted,
            wizardMode
        )
    }

    /**
     * This is the same duration rule as wizardClosedEvent, but with no completion flag, since this
     * event is sent only for completion.
     */
    fun wizardCompletedEvent(
        wizardName: AnalyticsWizardNameEnum?,
        startTimeStamp: Long,
        wizardMode: AnalyticsWizardModeEnum?
    ): AnalyticsWizardCompletedEvent {
        return AnalyticsWizardCompletedEvent(wizardName, secondsSince(startTimeStamp), wizardMode)
    }

    /**
     * Both the errors array and the success flag come from whether networkError is null. Null
     * gives EMPTY_ERRORS and true; any throwable gives [API_ERROR] and false. The API code is
     * whatever AppError.codeOf returns for the same throwable.
     */
    fun wizardStepContentLoadedEvent(
        step: WizardStep,
        networkError: Throwable? = null,
    ): AnalyticsWizardStepContentLoadedEvent {
        val wizardName = step.findAnalyticsWizardName()
        val stepId = step.stepDetails.id
        // A step with no input type is reported with an empty string rather than null.
        val stepType = step.stepDetails.inputType?.value ?: ""
        val apiError = AppError.codeOf(networkError)
        val errors = if (networkError === null) EMPTY_ERRORS else arrayOf(AnalyticsErrorsEnum.API_ERROR)
        val success = networkError === null
        val wizardMode = step.findAnalyticsWizardMode()

        return AnalyticsWizardStepContentLoadedEvent(wizardName, stepId, stepType, apiError, errors, success, wizardMode)
    }

    /**
     * A null result is passed, so skipped is false and no new store value exists. If the step has
     * a "default" value, storeChanged is therefore true. If it has none, storeChanged is null.
     */
    fun wizardStepFailedEvent(step: WizardStep, networkError: Throwable?): AnalyticsWizardStepSubmittedEvent {
        val errors = arrayOf(AnalyticsErrorsEnum.API_ERROR)
        return newWizardStepSubmittedEvent(step, null, errors, AppError.codeOf(networkError))
    }

    /**
     * The caller supplies the local error, and no API code is attached. Because the errors array
     * is never empty, success is false.
     */
    fun wizardStepSubmittedErrorEvent(step: WizardStep, error: AnalyticsErrorsEnum): AnalyticsWizardStepSubmittedEvent {
        return newWizardStepSubmittedEvent(step, null, arrayOf(error), null)
    }

    /**
     * Unlike wizardStepFailedEvent, this keeps the submitted result, so storeChanged and skipped
     * still reflect what the user entered alongside the API_ERROR entry.
     */
    fun wizardStepSubmittedNetworkErrorEvent(
        step: WizardStep,
        result: WizardResult?,
        networkError: Throwable?,
    ): AnalyticsWizardStepSubmittedEvent {
        val errors = arrayOf(AnalyticsErrorsEnum.API_ERROR)
        return newWizardStepSubmittedEvent(step, result, errors, AppError.codeOf(networkError))
    }

    /**
     * This keeps the result like the network variant, but records a caller-chosen error and no API
     * code.
     */
    fun wizardStepSubmittedResultErrorEvent(
        step: WizardStep,
        result: WizardResult?,
        error: AnalyticsErrorsEnum,
    ): AnalyticsWizardStepSubmittedEvent {
        return newWizardStepSubmittedEvent(step, result, arrayOf(error), null)
    }

    /**
     * This is the shared builder for all step-submitted events. Success is derived only from
     * errors being empty. The default arguments make a plain call a successful, error-free
     * submission.
     */
    fun newWizardStepSubmittedEvent(
        step: WizardStep,
        result: WizardResult?,
        errors: Array<AnalyticsErrorsEnum> = EMPTY_ERRORS,
        apiError: String? = null,
    ): AnalyticsWizardStepSubmittedEvent {
        val wizardName = step.findAnalyticsWizardName()
        val stepName = step.stepDetails.id
        // The "default" argument is read straight from the step settings. A null return is what
        // makes storeChanged null below.
        val initialStoreNumber = step.findStepValue("default")

        // A new store value is taken only when the result holds exactly one entry, and that entry
        // must be a WizardStepResultValue, otherwise the cast throws. With zero or two entries,
        // newStore is null.
        val newStore = if (result !== null && result.results.size == 1) {
            (result.results[0] as WizardStepResultValue).value
        } else {
            null
        }

        // Worked example: default "17" with a result value of "17" gives false, and a result value
        // of "42" gives true. With default "17" and a null result, newStore is null, so the result
        // is true. The comparison uses equals, not identity.
        val storeChanged = if (initialStoreNumber !== null) {
            initialStoreNumber != newStore
        } else {
            // We cannot know if store has changed if we have not received the initial store value
            null
        }
        // A null result counts as not skipped.
        val skipped = result != null && result.isSkipped
        val success = errors.isEmpty()
        val wizardMode = step.findAnalyticsWizardMode()
        val event = AnalyticsWizardStepSubmittedEvent(wizardName,
            stepName,
            storeChanged,
            errors,
            apiError,
            skipped,
            success,
            wizardMode)
        return event
    }

    /**
     * This is the successful scan: no errors, no API code, so success is true.
     */
    fun barcodeScannedEvent(step: WizardStep): AnalyticsWizardBarcodeScannedEvent {
        return barcodeScannedEventWithErrors(step, EMPTY_ERRORS, null)
    }

    /**
     * This wraps one caller-chosen error with no API code, so success is false.
     */
    fun barcodeScannedErrorEvent(
        step: WizardStep,
        error: AnalyticsErrorsEnum
    ): AnalyticsWizardBarcodeScannedEvent {
        return barcodeScannedEventWithErrors(step, arrayOf(error), null)
    }

    /**
     * A null throwable produces a successful event even through this "error" entry point, because
     * errors and success both follow whether networkError is null.
     */
    fun barcodeScannedNetworkErrorEvent(
        step: WizardStep,
        networkError: Throwable?
    ): AnalyticsWizardBarcodeScannedEvent {
        val errors = if (networkError === null) EMPTY_ERRORS else arrayOf(AnalyticsErrorsEnum.API_ERROR)
        val apiError = AppError.codeOf(networkError)

        return barcodeScannedEventWithErrors(step, errors, apiError)
    }

    /**
     * This carries only the step id and mode, with no wizard name or step type, unlike the other
     * step events.
     */
    fun storeLocatorClickedEvent(step: WizardStep): AnalyticsWizardStoreLocatorClickedEvent {
        val stepId = step.stepDetails.id
        val wizardMode = step.findAnalyticsWizardMode()

        return AnalyticsWizardStoreLocatorClickedEvent(stepId, wizardMode)
    }

    /**
     * Step fields are read the same way as in wizardStepContentLoadedEvent, including the
     * empty-string fallback for a missing input type.
     */
    fun wizardStepHintClickedEvent(step: WizardStep): AnalyticsWizardStepHintClickedEvent {
        val wizardName = step.findAnalyticsWizardName()
        val stepId = step.stepDetails.id
        val stepType = step.stepDetails.inputType?.value ?: ""
        val wizardMode = step.findAnalyticsWizardMode()

        return AnalyticsWizardStepHintClickedEvent(wizardName, stepId, stepType, wizardMode)
    }

    // ----- Dates -----

    fun dateOfBirthSubmitEvent(errors: List<ValidationError>): AnalyticsDateOfBirthModificationSubmitClickedEvent {
        // The submit is recorded as failed regardless of how many errors map through. An empty
        // list still yields success false with an empty errors array.
        val analyticsErrors = mapDateErrors(errors)
        return AnalyticsDateOfBirthModificationSubmitClickedEvent(false, analyticsErrors, null)
    }

    // ----- Pharmacy Advisory (Connect) -----

    fun pharmacyAdvisoryGoBackEvent(
        screenName: AnalyticsScreenNameEnum?,
        financialSystemStoreNumber: String?,
        profileId: String
    ): AnalyticsPharmacyConnectionAdvisoryScreenGoBackBtnClickedEvent {
        // The constructor takes profileId before the store number, which is the reverse of this
        // method's parameter order. Keep that in mind when editing either signature.
        return AnalyticsPharmacyConnectionAdvisoryScreenGoBackBtnClickedEvent(screenName, profileId, financialSystemStoreNumber)
    }

    fun pharmacyManualPrescriptionClickedEvent(
        screenName: AnalyticsScreenNameEnum?,
        financialSystemStoreNumber: String?,
        profileId: String
    ): AnalyticsPharmacyConnectionAdvisoryManualPrescriptionBtnClickedEvent {
        // This uses the same argument reordering as the go-back event above.
        return AnalyticsPharmacyConnectionAdvisoryManualPrescriptionBtnClickedEvent(screenName, profileId, financialSystemStoreNumber)
    }

    // ----- Authentication -----

    fun signupSuccessEvent(
        isKeepMeSignIn: Boolean,
        isOptInNewsletter: Boolean,
        count: Int,
    ): AnalyticsSignupButtonClickedEvent {
        // A success event carries no API code and the shared empty error array.
        val success = true
        val errors = EMPTY_ERRORS
        val apiError = null
        return AnalyticsSignupButtonClickedEvent(apiError, isKeepMeSignIn, count, errors, success, isOptInNewsletter)
    }

    /**
     * This builds a failed signup caused by the API response.
     */
    fun signupApiErrorEvent(
        apiErrorCode: String?,
        isKeepMeSignIn: Boolean,
        termsAndConditionsAccepted: Boolean,
        isOptInNewsletter: Boolean,
        count: Int,
    ): AnalyticsSignupButtonClickedEvent {
        val success = false
        // API_ERROR is always first. TERMS_AND_CONDITIONS_NOT_ACCEPTED is appended only when the
        // box was unchecked. For example, an API failure with unaccepted terms yields [API_ERROR,
        // TERMS_AND_CONDITIONS_NOT_ACCEPTED].
        val errors = mutableListOf(AnalyticsErrorsEnum.API_ERROR).also {
            if (!termsAndConditionsAccepted) {
                it.add(AnalyticsErrorsEnum.TERMS_AND_CONDITIONS_NOT_ACCEPTED)
            }
        }.toTypedArray()
        return AnalyticsSignupButtonClickedEvent(apiErrorCode,
            isKeepMeSignIn,
            count,
            errors,
            success,
            isOptInNewsletter)
    }

    fun signupFormErrorEvent(
        errors: List<ValidationError>,
        isKeepMeSignIn: Boolean,
        termsAndConditionsAccepted: Boolean,
        isOptInNewsletter: Boolean,
        count: Int,
    ): AnalyticsSignupButtonClickedEvent {
        val success = false
        // Field errors come from mapFormErrors and are copied into a mutable list so that the
        // terms error can be appended after them.
        val errorList = mapFormErrors(errors).toMutableList()

        // The terms check is appended last. For example, an empty email plus unaccepted terms
        // gives [EMPTY_MANDATORY_FORM, TERMS_AND_CONDITIONS_NOT_ACCEPTED].
        if (!termsAndConditionsAccepted) {
            errorList.add(AnalyticsErrorsEnum.TERMS_AND_CONDITIONS_NOT_ACCEPTED)
        }

        val errorEnums = errorList.toTypedArray()
        val apiError = null
        return AnalyticsSignupButtonClickedEvent(apiError,
            isKeepMeSignIn,
            count,
            errorEnums,
            success,
            isOptInNewsletter)
    }

    /**
     * The constructor's order is errors, keep-signed-in flag, attempt count, success, API code,
     * then client. This differs from this method's parameters.
     */
    fun signinApiErrorEvent(
        apiErrorCode: String?,
        isKeepMeSignIn: Boolean,
        count: Int,
        oauthThirdPartyClient: String? = null,
    ): AnalyticsSigninButtonClickedEvent {
        val success = false
        val errors = arrayOf(AnalyticsErrorsEnum.API_ERROR)
        return AnalyticsSigninButtonClickedEvent(errors, isKeepMeSignIn, count, success, apiErrorCode, oauthThirdPartyClient)
    }

    /**
     * This builds a successful sign-in with an optional OAuth client name. The API code is typed
     * String? so that it matches the constructor's nullable slot.
     */
    fun signinThirdPartyEvent(isKeepMeSignIn: Boolean, count: Int, oauthThirdPartyClient: String? = null): AnalyticsSigninButtonClickedEvent {
        val success = true
        val errors = EMPTY_ERRORS
        val apiError: String? = null
        return AnalyticsSigninButtonClickedEvent(errors, isKeepMeSignIn, count, success, apiError, oauthThirdPartyClient)
    }

    /**
     * No OAuth client argument is passed here, so that slot is left to the constructor.
     */
    fun signinFormErrorEvent(errors: List<ValidationError>, isKeepMeSignIn: Boolean, count: Int): AnalyticsSigninButtonClickedEvent {
        val errorEnums = mapFormErrors(errors)
        val success = false
        val apiError: String? = null
        return AnalyticsSigninButtonClickedEvent(errorEnums, isKeepMeSignIn, count, success, apiError)
    }

    fun signOutAllClickedEvent(isKeepMeSignIn: Boolean): AnalyticsSecuritySignOutAllClickedEvent {
        return AnalyticsSecuritySignOutAllClickedEvent(isKeepMeSignIn)
    }

    /**
     * This builds a successful reset with no reason and no errors.
     */
    fun resetPasswordSuccessEvent(): AnalyticsResetpasswordButtonClickedEvent {
        val error: String? = null
        val errors = EMPTY_ERRORS
        val success = true
        return AnalyticsResetpasswordButtonClickedEvent(error, errors, success)
    }

    /**
     * The API's reason string is recorded next to a single API_ERROR.
     */
    fun resetPasswordApiErrorEvent(apiErrorReason: String?): AnalyticsResetpasswordButtonClickedEvent {
        val errors = arrayOf(AnalyticsErrorsEnum.API_ERROR)
        val success = false
        return AnalyticsResetpasswordButtonClickedEvent(apiErrorReason, errors, success)
    }

    /**
     * Field errors go through the same general form mapper as signup and sign-in.
     */
    fun resetPasswordFormErrorEvent(errors: List<ValidationError>): AnalyticsResetpasswordButtonClickedEvent {
        val error: String? = null
        val errorEnums = mapFormErrors(errors)
        val success = false
        return AnalyticsResetpasswordButtonClickedEvent(error, errorEnums, success)
    }

    fun signOutAllConfirmedEvent(isKeepMeSignIn: Boolean): AnalyticsSecuritySignOutAllConfirmedEvent {
        return AnalyticsSecuritySignOutAllConfirmedEvent(isKeepMeSignIn)
    }

    // ----- Settings -----

    fun settingsAccountClickedEvent(): AnalyticsSettingsAccountClickedEvent {
        return AnalyticsSettingsAccountClickedEvent()
    }

    fun emailChangeSuccessEvent(): AnalyticsSettingsAccountEmailChangeClickedEvent {
        // The argument order is success, errors, API code, the same as the failure variants below.
        return AnalyticsSettingsAccountEmailChangeClickedEvent(true, EMPTY_ERRORS, null)
    }

    fun emailChangeApiErrorEvent(apiCodeError: String?): AnalyticsSettingsAccountEmailChangeClickedEvent {
        return AnalyticsSettingsAccountEmailChangeClickedEvent(
            false,
            arrayOf(AnalyticsErrorsEnum.API_ERROR),
            apiCodeError
        )
    }

    /**
     * This records one caller-chosen error with no API code.
     */
    fun emailChangeErrorEvent(error: AnalyticsErrorsEnum): AnalyticsSettingsAccountEmailChangeClickedEvent {
        return AnalyticsSettingsAccountEmailChangeClickedEvent(false, arrayOf(error), null)
    }

    fun emailChangeFormErrorEvent(errors: List<ValidationError>): AnalyticsSettingsAccountEmailChangeClickedEvent {
        // mapEmailErrors recognises only the settings email and settings password fields. Other
        // view ids are logged and dropped.
        val errorEnums = mapEmailErrors(errors)
        val error: String? = null
        return AnalyticsSettingsAccountEmailChangeClickedEvent(false, errorEnums, error)
    }

    fun passwordChangeSuccessEvent(): AnalyticsSettingsAccountPasswordChangedClickedEvent {
        return AnalyticsSettingsAccountPasswordChangedClickedEvent(true, EMPTY_ERRORS, null)
    }

    fun passwordChangeApiErrorEvent(apiCodeError: String?): AnalyticsSettingsAccountPasswordChangedClickedEvent {
        return AnalyticsSettingsAccountPasswordChangedClickedEvent(
            false,
            arrayOf(AnalyticsErrorsEnum.API_ERROR),
            apiCodeError
        )
    }

    fun passwordChangeFormErrorEvent(errors: List<ValidationError>): AnalyticsSettingsAccountPasswordChangedClickedEvent {
        // The same mapper serves this event because it also classifies the SETTINGS_PASSWORD
        // field, including the per-rule password breakdown.
        val analyticsErrors = mapEmailErrors(errors)
        val error: String? = null
        return AnalyticsSettingsAccountPasswordChangedClickedEvent(false, analyticsErrors, error)
    }

    fun settingsSecurityClickedEvent(): AnalyticsSettingsSecurityClickedEvent {
        return AnalyticsSettingsSecurityClickedEvent()
    }

    fun settingsLoggedOutEvent(isKeepMeSignIn: Boolean): AnalyticsSettingsLoggedOutEvent {
        return AnalyticsSettingsLoggedOutEvent(isKeepMeSignIn)
    }

    // ----- Support -----

    fun supportContactSubmitEvent(errors: List<ValidationError>, count: Int, success: Boolean): AnalyticsSupportContactSubmitClickedEvent {
        // Success is taken from the caller and is not derived from the error list. A caller can
        // therefore report success true alongside mapped errors.
        return AnalyticsSupportContactSubmitClickedEvent(success, count, mapFormErrors(errors))
    }

    // ----- Add Prescription -----

    fun addRefillListSubmitFormErrorEvent(
        errors: List<ValidationError>,
        success: Boolean,
        apiErrorReason: String?
    ): AnalyticsAddRefillListPrescriptionSubmitClickedEvent {
        // Only errors whose first failed rule is a MandatoryRule survive mapping. Success and the
        // API reason are passed through unchanged.
        return AnalyticsAddRefillListPrescriptionSubmitClickedEvent(mapMandatoryErrors(errors), success, apiErrorReason)
    }

    fun addRefillListSubmitApiErrorEvent(apiErrorReason: String?): AnalyticsAddRefillListPrescriptionSubmitClickedEvent {
        // This records a single API_ERROR and forces success to false.
        return AnalyticsAddRefillListPrescriptionSubmitClickedEvent(
            arrayOf(AnalyticsErrorsEnum.API_ERROR), false, apiErrorReason)
    }

    // ----- Manually Add Refill Prescription -----

    fun refillToolTipClickedEvent(screenName: AnalyticsScreenNameEnum?): AnalyticsManualCreateRefillPrescriptionToolTipClickedEvent {
        return AnalyticsManualCreateRefillPrescriptionToolTipClickedEvent(screenName)
    }

    // ----- Accounts -----

    fun accountVerifiedEvent(): AnalyticsAccountVerifiedEvent {
        return AnalyticsAccountVerifiedEvent()
    }

    fun accountFinalizedEvent(isKeepMeSignIn: Boolean): AnalyticsAccountFinalizedEvent {
        // This always reports success with no API code.
        return AnalyticsAccountFinalizedEvent(true, isKeepMeSignIn, null)
    }

    fun accountFinalizedApiErrorEvent(isKeepMeSignIn: Boolean, apiErrorCode: String?): AnalyticsAccountFinalizedEvent {
        // Failure is marked only by success false and the code; this event has no errors array.
        return AnalyticsAccountFinalizedEvent(false, isKeepMeSignIn, apiErrorCode)
    }

    // ----- 3rd-parties -----

    fun thirdPartyLinkCreatedEvent(
        name: String,
        type: ThirdPartyType,
        id: String,
        linkType: String,
        isNewConnection: Boolean,
        financialSystemStoreNumber: String? = null,
        dispenseSystem: String? = null,
    ): AnalyticsThirdpartylinkCreatedEvent {
        // The caller's name is sent as the connect source. The party type uses the type's
        // analyticsName rather than the enum name.
        val connectSource = name
        val partyType = type.analyticsName
        // The constructor expects dispense system and store number first, then id and type. This
        // is not the parameter order.
        return AnalyticsThirdpartylinkCreatedEvent(
            dispenseSystem,
            financialSystemStoreNumber,
            id,
            partyType,
            linkType,
            connectSource,
            isNewConnection
        )
    }

    fun thirdPartyConnectEvent(
        name: String,
        moshi: Moshi,
        type: ThirdPartyType,
        id: String,
        linkType: ThirdPartyLinkType?
    ): AnalyticsThirdpartyConnectClickedEvent {
        val partyId = id
        val partyType = type.analyticsName
        // A Moshi adapter is looked up on every call, and the link type is sent as its JSON text
        // rather than as an enum value.
        val jsonAdapter = moshi.adapter(ThirdPartyLinkType::class.java)
        val linkTypeJson = jsonAdapter.toJson(linkType).toString()
        return AnalyticsThirdpartyConnectClickedEvent(partyType, partyId, linkTypeJson, name)
    }

    fun thirdPartyLinkUpdatedEvent(
        moshi: Moshi,
        type: ThirdPartyType,
        id: String,
        linkType: ThirdPartyLinkType?
    ): AnalyticsThirdpartylinkUpdatedEvent {
        // This uses the same JSON encoding of the link type as thirdPartyConnectEvent, without the
        // source name.
        val partyType = type.analyticsName
        val jsonAdapter = moshi.adapter(ThirdPartyLinkType::class.java)
        val linkTypeJson = jsonAdapter.toJson(linkType).toString()
        return AnalyticsThirdpartylinkUpdatedEvent(partyType, linkTypeJson, id)
    }

    fun thirdPartyErrorFixEvent(
        name: String,
        moshi: Moshi,
        type: ThirdPartyType,
        id: String,
        linkType: ThirdPartyLinkType?
    ): AnalyticsThirdpartyInErrorFixClickedEvent {
        // This mirrors thirdPartyConnectEvent field for field, only producing the "fix in error"
        // event type.
        val partyType = type.analyticsName
        val jsonAdapter = moshi.adapter(ThirdPartyLinkType::class.java)
        val linkTypeJson = jsonAdapter.toJson(linkType).toString()
        return AnalyticsThirdpartyInErrorFixClickedEvent(partyType, id, linkTypeJson, name)
    }

    // ----- LocateStore -----

    fun storeOpenDetailEvent(screenName: AnalyticsScreenNameEnum?): AnalyticsStoreOpenDetailClickedEvent {
        // Opening details from a plain screen leaves every store-specific field null, including
        // the open state.
        val pinCount: Int? = null
        val isNearest: Boolean? = null
        val distanceKm: Double? = null
        val isOpened: Boolean? = null
        return newStoreOpenDetailEvent(pinCount, isNearest, distanceKm, screenName, isOpened)
    }


    fun storeOpenDetailFromStore(
        store: Store,
        userLocation: LatLng?,
        pinsClickedBefore: Int?,
        isNearest: Boolean?,
        screenName: AnalyticsScreenNameEnum?,
    ): AnalyticsStoreOpenDetailClickedEvent {
        // The distance is left null when the user's location is unknown. Otherwise the value from
        // Store.distanceTo is widened to Double.
        val distance: Double? = if (userLocation === null) null else store.distanceTo(userLocation).toDouble()

        var isOpened = false

        // Store hours take precedence: pharmacy hours are read only when store hours are absent.
        // With neither, or with no pharmacy entry for today, the event reports false rather than
        // null.
        if (store.storeHours != null) {
            isOpened = store.storeHours.today.status == StoreHoursStatus.Open
        } else if (store.pharmacyHours != null) {
            val pharmacyStatus = if (store.pharmacyHours.today == null) null else store.pharmacyHours.today.status
            isOpened = pharmacyStatus == StoreHoursStatus.Open
        }

        return newStoreOpenDetailEvent(pinsClickedBefore, isNearest, distance, screenName, isOpened)
    }

    /**
     * This builds a dismiss event with no fields.
     */
    fun migratedUserDismissEvent(): AnalyticsSignInMigratedUserDialogueDismissClickedEvent {
        return AnalyticsSignInMigratedUserDialogueDismissClickedEvent()
    }

    // ----- SignInMigrated -----

    fun migratedUserDisplayedEvent(): AnalyticsSignInMigratedUserDialogueDisplayedEvent {
        return AnalyticsSignInMigratedUserDialogueDisplayedEvent()
    }

    fun migratedUserResendEvent(): AnalyticsSignInMigratedUserDialogueResendClickedEvent {
        return AnalyticsSignInMigratedUserDialogueResendClickedEvent()
    }

    // ----- Deep link -----

    fun deepLinkEvent(uri: Uri): AnalyticsDeepLinkOpenedEvent {
        // OkHttp parses only http and https URLs, so a custom-scheme link yields null here. Such a
        // link is still recorded in full, but with all five UTM fields null.
        val httpUrl = uri.toString().toHttpUrlOrNull()

        return if (httpUrl !== null) {
            AnalyticsDeepLinkOpenedEvent(
                uri.toString(),
                httpUrl.queryParameter("utm_source"),
                httpUrl.queryParameter("utm_medium"),
                httpUrl.queryParameter("utm_campaign"),
                httpUrl.queryParameter("utm_term"),
                httpUrl.queryParameter("utm_content")
            )
        } else {
            AnalyticsDeepLinkOpenedEvent(uri.toString(), null, null, null, null, null)
        }
    }

    /**
     * The change is reported as signed seconds from the initial to the new date. A new date
     * earlier than the initial one gives a negative number.
     */
    fun fillPickupChangedEvent(initialDate: Date, newDate: Date): AnalyticsPrescriptionFillRequestPickupDatetimeChangedEvent {
        return AnalyticsPrescriptionFillRequestPickupDatetimeChangedEvent(secondsBetween(initialDate, newDate))
    }

    fun loyaltyCardContinueEvent(
        errors: List<ValidationError>,
        count: Int,
        success: Boolean,
    ): AnalyticsLoyaltyEnterCardContinueClickedEvent {
        // The error list and the caller's success flag are independent, as with the support form.
        return AnalyticsLoyaltyEnterCardContinueClickedEvent(mapFormErrors(errors), count, success)
    }

    private fun newStoreOpenDetailEvent(
        pinClickedBefore: Int?,
        isNearestPin: Boolean?,
        distanceKm: Double?,
        screenType: AnalyticsScreenNameEnum?,
        isOpened: Boolean?
    ): AnalyticsStoreOpenDetailClickedEvent {
        // This is the single construction point for store-detail events, so both public builders
        // share the same argument order.
        return AnalyticsStoreOpenDetailClickedEvent(pinClickedBefore,
            isNearestPin,
            distanceKm,
            screenType,
            isOpened)
    }

    /**
     * This is the shared barcode builder. Success is true exactly when the errors array is empty.
     * Step name, id and type are read as in the other step events.
     */
    private fun barcodeScannedEventWithErrors(
        step: WizardStep,
        errors: Array<AnalyticsErrorsEnum>,
        error: String?,
    ): AnalyticsWizardBarcodeScannedEvent {
        val wizardName = step.findAnalyticsWizardName()
        val stepId = step.stepDetails.id
        val stepType = step.stepDetails.inputType?.value ?: ""
        val success = errors.isEmpty()
        val wizardMode = step.findAnalyticsWizardMode()

        return AnalyticsWizardBarcodeScannedEvent(wizardName, stepId, stepType, errors, error, success, wizardMode)
    }

    /**
     * This uses the same signed-seconds difference as the pickup changes.
     */
    fun deliveryWindowChangedEvent(initialDate: Date, newDate: Date): AnalyticsPrescriptionRefillRequestDeliveryWindowChangedEvent {
        return AnalyticsPrescriptionRefillRequestDeliveryWindowChangedEvent(secondsBetween(initialDate,
            newDate))
    }

    /**
     * This is identical in computation to fillPickupChangedEvent, but produces the refill event
     * type.
     */
    fun refillPickupChangedEvent(
        initialDate: Date,
        newDate: Date,
    ): AnalyticsPrescriptionRefillRequestPickupDatetimeChangedEvent {
        return AnalyticsPrescriptionRefillRequestPickupDatetimeChangedEvent(secondsBetween(initialDate,
            newDate))
    }

    fun inboxMessageOpenedEvent(message: InboxMessage, origin: AnalyticsOriginEnum): AnalyticsInboxMessageOpenedEvent {
        val sender = message.from
        // The count is 1 or 0, derived from the boolean hasAttachments flag rather than an actual
        // count of attachments.
        val attachmentCount = if (message.hasAttachments) 1 else 0

        // The read state is the one before opening, taken from the message as passed in.
        return AnalyticsInboxMessageOpenedEvent(message.readState, sender, attachmentCount, origin)
    }

    fun inboxMessageReadEvent(message: InboxMessage, newState: Boolean, origin: AnalyticsOriginEnum): AnalyticsInboxMessageReadEvent {
        // The reported state is the caller's newState, not the message's current readState. The
        // caller must pass the state after the toggle.
        return AnalyticsInboxMessageReadEvent(message.from, newState, origin)
    }

    fun inboxMessageDeletedEvent(message: InboxMessage, origin: AnalyticsOriginEnum): AnalyticsInboxMessageDeletedEvent {
        val sender = message.from
        // This is captured from the message as given, so it describes the message just before
        // deletion.
        val wasRead = message.readState
        return AnalyticsInboxMessageDeletedEvent(wasRead, sender, origin)
    }

    fun inboxAttachmentOpenedEvent(): AnalyticsInboxAttachmentOpenedEvent {
        return AnalyticsInboxAttachmentOpenedEvent()
    }

    fun inboxLinkClickedEvent(linkType: AnalyticsLinkTypeEnum?, deepLinkValue: String): AnalyticsInboxLinkClickedEvent {
        // This passes the link type and raw deep link value through unchanged.
        return AnalyticsInboxLinkClickedEvent(linkType, deepLinkValue)
    }

    /**
     * This passes the province value through unchanged.
     */
    fun provinceChangedEvent(canadianProvinces: String): AnalyticsPrescriptionRefillRequestProvinceChangedEvent {
        return AnalyticsPrescriptionRefillRequestProvinceChangedEvent(canadianProvinces)
    }

    // ----- Permissions -----
    fun permissionIntroductionDisplayedEvent(
        permissionName: String,
        screenName: AnalyticsScreenNameEnum?,
    ): AnalyticsPermissionIntroductionDisplayedEvent {
        // Any permission string not listed in toPermissionEnum throws here, so every permission
        // event method fails for an unmapped permission.
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        return AnalyticsPermissionIntroductionDisplayedEvent(analyticsPermissionNameEnum, screenName)
    }

    /**
     * This is the same permission mapping, plus whether the introduction was accepted.
     */
    fun permissionIntroductionClosedEvent(isAccepted: Boolean, permissionName: String, screenName: AnalyticsScreenNameEnum?): AnalyticsPermissionIntroductionClosedEvent {
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        return AnalyticsPermissionIntroductionClosedEvent(isAccepted, analyticsPermissionNameEnum, screenName)
    }

    fun permissionSettingsDisplayedEvent(
        permissionName: String,
        screenName: AnalyticsScreenNameEnum?,
    ): AnalyticsPermissionSettingsDisplayedEvent {
        // This constructor takes the screen before the permission, the reverse of the introduction
        // events.
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        return AnalyticsPermissionSettingsDisplayedEvent(screenName, analyticsPermissionNameEnum)
    }

    fun permissionSettingsClosedEvent(
        isRedirectedToSettings: Boolean,
        permissionName: String,
        screenName: AnalyticsScreenNameEnum?,
    ): AnalyticsPermissionSettingsClosedEvent {
        // This records whether the user was sent to system settings.
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        return AnalyticsPermissionSettingsClosedEvent(isRedirectedToSettings,
            analyticsPermissionNameEnum,
            screenName)
    }

    fun permissionSystemDisplayedEvent(
        permissionName: String,
        screenName: AnalyticsScreenNameEnum?,
    ): AnalyticsPermissionSystemDisplayedEvent {
        // This uses the same screen-first argument order as the settings-displayed event.
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        return AnalyticsPermissionSystemDisplayedEvent(screenName, analyticsPermissionNameEnum)
    }

    fun permissionStatusChangedEvent(isActivated: Boolean, permissionName: String, screenName: AnalyticsScreenNameEnum?): AnalyticsPermissionStatusChangedEvent {
        val analyticsPermissionNameEnum = toPermissionEnum(permissionName)
        // The activation flag comes last in this constructor.
        return AnalyticsPermissionStatusChangedEvent(screenName, analyticsPermissionNameEnum, isActivated)
    }


    // ----- Private helper methods -----

    private fun mapDateErrors(errors: List<ValidationError>): Array<AnalyticsErrorsEnum> {
        // For each validation error, only the first failed rule and the view id are examined, and
        // errors with no failed rules are skipped. A mandatory rule wins over the view check, so
        // an empty date field gives EMPTY_MANDATORY_FORM, not DATE_ISSUE.
        return errors
            .mapNotNull { error -> when {
                // Both the null and the empty cases are dropped silently, without logging.
                error.getFailedRules() == null || error.failedRules.isEmpty() -> null
                error.failedRules[0] is MandatoryRule -> AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM
                // This applies when the first rule is not a MandatoryRule.
                error.view.id == ViewIds.DATE_ISSUE -> AnalyticsErrorsEnum.DATE_ISSUE
                else -> Anomaly.ANALYTICS_UNKNOWN_VALIDATION_ERROR_ANOMALY.run {
                    "Unknown ValidationError with view ID ${error.view.id}".let {
                        // An unrecognised view is reported both through the anomaly's own log and
                        // through Logger, then dropped, so the result can be shorter than the
                        // input.
                        log(it)
                        Logger.log(it)
                    }
                    null
                }
            } }
            .toTypedArray()
    }

    /**
     * Each branch yields a list because a password error expands into several enums. flatten then
     * joins them in input order. For example, [empty email, bad postal code] becomes
     * [EMPTY_MANDATORY_FORM, POSTAL_CODE_FORMAT].
     */
    private fun mapFormErrors(errors: List<ValidationError>): Array<AnalyticsErrorsEnum> {
        return errors
            .mapNotNull { error -> when {
                // Errors without failed rules contribute nothing and are not logged.
                error.failedRules == null || error.failedRules.isEmpty() -> null
                // This is checked before any view id, so an empty password yields only
                // EMPTY_MANDATORY_FORM and no per-rule password breakdown.
                error.failedRules[0] is NotEmptyRule -> listOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM)
                error.view.id == ViewIds.FULL_NAME -> listOf(AnalyticsErrorsEnum.FULL_NAME_FORMAT)
                // Three separate email fields share one EMAIL_FORMAT value.
                error.view.id in setOf(ViewIds.EMAIL, ViewIds.FORGOT_PASSWORD_EMAIL, ViewIds.SUPPORT_EMAIL) -> listOf(AnalyticsErrorsEnum.EMAIL_FORMAT)
                // The view must be a TextInputLayout or the cast throws. The field's current text
                // is what gets re-checked against each password rule.
                error.view.id == ViewIds.PASSWORD -> mutableListOf<AnalyticsErrorsEnum>().also { list ->
                    addPasswordErrors(list, ((error.view as TextInputLayout).editText?.text).toString())
                }
                error.view.id == ViewIds.POSTAL_CODE -> listOf(AnalyticsErrorsEnum.POSTAL_CODE_FORMAT)
                error.view.id == ViewIds.LOYALTY_CARD -> listOf(AnalyticsErrorsEnum.LOYALTY_CARD_NUMBER_FORMAT)
                else -> null.also {
                    // Unknown views are logged only through Logger here, with no anomaly, unlike
                    // the date and mandatory mappers.
                    Logger.log("Unknown ValidationError with view ID ${error.view.id}")
                }
            } }
            .flatten()
            .toTypedArray()
    }

    /**
     * Only the mandatory case is recognised. Any other first rule is treated as unknown, logged
     * twice and dropped.
     */
    private fun mapMandatoryErrors(errors: List<ValidationError>): Array<AnalyticsErrorsEnum> {
        return errors
            .mapNotNull { error -> when {
                // Errors with no failed rules produce nothing.
                error.getFailedRules() == null || error.failedRules.isEmpty() -> null
                error.getFailedRules()[0] is MandatoryRule -> AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM
                else -> Anomaly.ANALYTICS_UNKNOWN_VALIDATION_ERROR_ANOMALY.run {
                    "Unknown ValidationError with view ID ${error.view.id}".let {
                        log(it)
                        Logger.log(it)
                    }
                    null
                }
            } }
            .toTypedArray()
    }

    /**
     * This has the same structure as mapFormErrors, but the recognised ids are the settings email
     * and password fields.
     */
    private fun mapEmailErrors(errors: List<ValidationError>): Array<AnalyticsErrorsEnum> {
        return errors
            .mapNotNull { error -> when {
                // Errors with no failed rules produce nothing.
                error.failedRules == null || error.failedRules.isEmpty() -> null
                // As in mapFormErrors, an empty-field rule short-circuits the password breakdown.
                error.failedRules[0] is NotEmptyRule -> listOf(AnalyticsErrorsEnum.EMPTY_MANDATORY_FORM)
                error.view.id == ViewIds.SETTINGS_EMAIL -> listOf(AnalyticsErrorsEnum.EMAIL_FORMAT)
                error.view.id == ViewIds.SETTINGS_PASSWORD -> mutableListOf<AnalyticsErrorsEnum>().also { list ->
                    addPasswordErrors(list, ((error.view as TextInputLayout).editText?.text).toString())
                }
                else -> null.also {
                    // This logs only through Logger and adds nothing for this error.
                    Logger.log("Unknown ValidationError with view ID ${error.view.id}")
                }
            } }
            .flatten()
            .toTypedArray()
    }

    /**
     * PASSWORD_FORMAT is added first, then one entry for each PasswordValidation check the value
     * fails, in a fixed order. For example, a value failing two checks adds three entries.
     */
    private fun addPasswordErrors(errorsEnums: MutableList<AnalyticsErrorsEnum>, passwordValue: String) {
        errorsEnums.add(AnalyticsErrorsEnum.PASSWORD_FORMAT)
        if (!PasswordValidation.EIGHT_CHARACTER.validate(passwordValue)) {
            errorsEnums.add(AnalyticsErrorsEnum.PASSWORD_EIGHT_CHARACTER)
        }
        if (!PasswordValidation.LOWER_UPPER.validate(passwordValue)) {
            errorsEnums.add(AnalyticsErrorsEnum.PASSWORD_LOWER_UPPER)
        }
        if (!PasswordValidation.NUMBER.validate(passwordValue)) {
            errorsEnums.add(AnalyticsErrorsEnum.PASSWORD_NUMBER)
        }
        if (!PasswordValidation.SPECIAL.validate(passwordValue)) {
            errorsEnums.add(AnalyticsErrorsEnum.PASSWORD_SPECIAL)
        }
    }

    /**
     * toSeconds truncates toward zero, and the long is narrowed to Int. For example, 90,500 ms
     * gives 90, and -1,500 ms gives -1.
     */
    private fun secondsBetween(initialDate: Date, newDate: Date): Int {
        return TimeUnit.MILLISECONDS.toSeconds(newDate.time - initialDate.time).toInt()
    }

    private fun secondsSince(startTimeStamp: Long): Int {
        // 0 means no start time was recorded. Returning 0 avoids reporting seconds since the
        // epoch.
        return if (startTimeStamp == 0L) {
            0
        } else {
            // This is elapsed wall-clock time, so a change to the device clock shifts the result.
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - startTimeStamp).toInt()
        }
    }

    /**
     * Finds an [Enum] member that corresponds to the provided string value.
     *
     * @param <T> the [Class] type that extends [ValueSource]
     * @param anEnum the actual [Class] of the enum type that extends [ValueSource] implementation
     * @param value the string value to search for
     * @return the enum member that corresponds to the string value, or `null` if [value] is `null`
     */
    fun <T : ValueSource?> findEnumByValue(anEnum: Class<T>, value: String?): T? {
        // Matching runs synchronously on the caller's thread. The first constant whose value
        // equals the string is returned. When nothing matches, the empty Maybe's blockingGet
        // returns null, so null also means "not found", not only "null input".
        return if (value === null) {
            null
        } else {
            // enumConstants lists constants in declaration order, which decides the winner if two
            // share a value.
            Observable.fromArray(*anEnum.enumConstants).filter { enumConst ->
                enumConst?.value == value
            }.firstElement().blockingGet()
        }
    }

    /**
     * The two storage permissions both map to READ_FILE. Every branch returns, so reaching the
     * throw means the name is not mapped. Adding a permission requires a new case here.
     */
    private fun toPermissionEnum(permissionName: String): AnalyticsPermissionNameEnum {
        when (permissionName) {
            "android.permission.ACCESS_FINE_LOCATION" -> return AnalyticsPermissionNameEnum.LOCATION
            "android.permission.CAMERA" -> return AnalyticsPermissionNameEnum.CAMERA
            "android.permission.POST_NOTIFICATIONS" -> return AnalyticsPermissionNameEnum.NOTIFICATIONS
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.READ_MEDIA_IMAGES" -> return AnalyticsPermissionNameEnum.READ_FILE
        }
        // The message includes the raw permission name so that the missing mapping can be
        // identified.
        throw IllegalArgumentException(String.format("Unknown permission - missing analytics mapping for %s", permissionName))
    }
}
