/*
 * Lists known, tolerated but unexpected situations, each paired with a name string for reporting.
 * Calling log on a constant wraps it and the message in an AnomalyException and hands that to
 * Logger.logException. The exception prepends a synthetic stack frame built from anomalyName and
 * the message, so each anomaly can be told apart in crash reports. logError formats a parent, a
 * field name and a throwable's message into that message.
 */
package com.dranonor.android.core.utils.exception

import app.util2.Logger

/**
 * An [Anomaly] is when we have a special case we know may happen, but should open the debate as to why it should happens.
 * e.g. "Wait! We're returning a road full of trees!"
 */
enum class Anomaly(val anomalyName: String) {
    /**
     * The synthetic frame shows anomalyName, not the constant name, and several differ from their
     * constant, such as SECURED_MASTER_KEY reporting MasterKey.
     */
    UNRECOGNIZED_DEEP_LINK("UnrecognizedDeepLink"),
    NO_PROFILE("NoProfile"),
    FIREBASE_ANALYTICS_NOT_SUPPORTED("FirebaseAnalyticsNotSupported"),
    FIREBASE_FIRESTORE_CORRUPTED_OBSERVABLE_CACHE("FirebaseFirestoreCorruptedObservableCache"),
    EMPTY_OBSERVATION_DETAIL("EmptyObservationDetails"),
    EMPTY_OBSERVATION_LIST("EmptyObservationList"),
    AUTHENTICATOR_REFRESH_TOKEN_REQUEST_FAILED("AuthenticatorRefreshTokenRequestFailed"),
    AUTHENTICATOR_REFRESH_TOKEN_LOOP_DETECTED("AuthenticatorRefreshTokenLoopDetected"),
    AUTHENTICATOR_NO_REFRESH_TOKEN("AuthenticatorNoRefreshToken"),
    THIRD_PARTY_URL_NOT_HERE("ThirdPartyUrlNotHere"),
    ANALYTICS_PROPERTY_NOT_ACCESSIBLE("AnalyticsPropertyNotAccessible"),
    /**
     * The reported name carries a Bff prefix that the constant lacks.
     */
    UNABLE_TO_RELOAD_EXPERIENCES("BffUnableToReloadExperiences"),
    SSL_PINNING("SSLPinning"),
    SECURED_SHARED_PREF("SecuredSharedPref"),
    SECURED_MASTER_KEY("MasterKey"),
    SPANNABLE_STRING("OneSkyIssueWithSpannable"),
    LONG_LASTING_BUS_SUBSCRIPTION_ERROR("LongLastingBusSubscriptionError"),
    ILLEGAL_DEEP_LINK("IllegalDeepLink"),
    FIRESTORE_ISSUE("FirestoreIssue"),
    FILE_PICKER_ANOMALY("FilePickerAnomaly"),
    ENCRYPTED_CACHE_ANOMALY("EncryptedCacheAnomaly"),
    ANALYTICS_USER_PROPERTY_NOT_SUPPORTED_TYPE_ANOMALY("AnalyticsUserPropertyNotSupportedTypeAnomaly"),
    ANALYTICS_USER_PROPERTY_NULL_VALUE_ANOMALY("AnalyticsUserPropertyNullValueAnomaly"),
    ANALYTICS_UNKNOWN_VALIDATION_ERROR_ANOMALY("AnalyticsUnknownValidationErrorAnomaly"),
    STORE_NO_PICK_UP_HOURS("StoreWithNoPickUpHours"),
    STORE_NO_DELIVERY_WINDOW("StoreWithNoDeliveryWindow"),
    BARCODE_GENERATOR_UNEXPECTED_DIMENSIONS("BarcodeGeneratorUnexpectedDimensions"),
    DEVICE_WITH_NO_PHONE_APP("DeviceWithNoPhoneApp"),
    PRESENTER_ACTIVITY_ERROR("PresenterActivityError"),
    MEDICATION_CALENDAR_PAGER_MISSING_POSITION("MedicationCalendarPagerMissingPosition"),
    OCCURRENCE_MISSING_PARAMS("OccurrenceMissingParams"),
    TOO_MANY_OCCURRENCES("TooManyOccurrences"),
    UNKNOWN_REMINDER("UnknownReminder"),
    UNKNOWN_WIZARD_PROCESSOR("UnknownWizardProcessor"),
    UNABLE_TO_LOAD_INBOX_MESSAGE_CONTENT("UnableToLoadInboxMessageContent"),
    BFF_EXPERIENCE_COUNTRIES_LIST_EMPTY("BffExperienceCountriesListEmpty"),
    BFF_EMPTY_URL("BffEmptyUrl"),
    BACK_END_DISPENSE_WITH_NO_REQUEST("BackEndDispenseWithNoRequest"),
    DEBUG_MENU_ANOMALY("DebugMenuAnomaly"),
    JSON_PARSING_EXCEPTION("JsonParsingFailed"),
    SALESFORCE_INITIALIZATION("SalesforceInitialization"),
    USERPROFILE_UPDATE("UserProfileUpdate"),
    PHARMACY_CONNECTION("PharmacyConnection"),
    MISSING_VIEW("MissingView"),
    MISSING_ADAPTER("MissingAdapter"),
    WRONG_STATE("WrongState"),
    INVALID_EMAIL_FORMAT("InvalidEmailFormat"),
    INVALID_VERSION("InvalidVersion"),
    AUTHENTICATOR_OAUTH_MISSING_CODE("AuthenticatorOAuthMissingCode");

    /**
     * Because it is infix, callers can write NO_PROFILE log "text". A null message becomes an
     * empty method name in the synthetic frame, and logError produces messages shaped as "parent -
     * field error - cause".
     */
    infix fun log(message: String?) {
        Logger.logException(AnomalyException(this, message))
    }
}
