/*
 * Enumerates 21 error kinds as ValueSource values, each the lower-case form of its constant name,
 * such as API_ERROR giving "api_error".
 */
package com.dranonor.android.analytics

import app.analytics.ValueSource

enum class AnalyticsErrorsEnum(override val value: String) : ValueSource {
    /**
     * Each constant's value is its own string rather than its name, so renaming a constant leaves
     * its value unchanged, while editing a string changes the value it yields.
     */
    EMAIL_FORMAT("email_format"),
    PASSWORD_FORMAT("password_format"),
    DATE_ISSUE("date_issue"),
    EMPTY_MANDATORY_FORM("empty_mandatory_form"),
    PASSWORD_DIALOG_CANCEL("password_dialog_cancel"),
    PASSWORD_LOWER_UPPER("password_lower_upper"),
    PASSWORD_SPECIAL("password_special"),
    PASSWORD_NUMBER("password_number"),
    PASSWORD_EIGHT_CHARACTER("password_eight_character"),
    FULL_NAME_FORMAT("full_name_format"),
    API_ERROR("api_error"),
    POSTAL_CODE_FORMAT("postal_code_format"),
    LOYALTY_CARD_NUMBER_FORMAT("loyalty_card_number_format"),
    TOO_MANY_BARCODES("too_many_barcodes"),
    BARCODE_FORMAT("barcode_format"),
    TERMS_AND_CONDITIONS_NOT_ACCEPTED("terms_and_conditions_not_accepted"),
    BINAH_MISSING_REPORT("binah_missing_report"),
    BINAH_SDK("binah_sdk"),
    FORMAT("format"),
    PHONE_NUMBER_REQUIRED("phone_number_required"),
    INVALID_VERIFICATION_CODE("invalid_verification_code"),
}
