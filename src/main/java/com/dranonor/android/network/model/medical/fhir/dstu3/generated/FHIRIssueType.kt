/*
 * Lists the issue type codes, each bound by its Moshi @Json name to the exact JSON string read and
 * written, so hyphenated codes like "not-found" map to underscore constant names.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * FHIR STU3
 */
enum class FHIRIssueType {

    @Json(name = "invalid")
    INVALID,

    @Json(name = "structure")
    STRUCTURE,

    @Json(name = "required")
    REQUIRED,

    @Json(name = "value")
    VALUE,

    @Json(name = "invariant")
    INVARIANT,

    @Json(name = "security")
    SECURITY,

    @Json(name = "login")
    LOGIN,

    /**
     * UNKNOWN is only the parsed form of "unknown"; Moshi's enum adapter does not fall back to it
     * for unlisted strings.
     */
    @Json(name = "unknown")
    UNKNOWN,

    @Json(name = "expired")
    EXPIRED,

    @Json(name = "forbidden")
    FORBIDDEN,

    @Json(name = "suppressed")
    SUPPRESSED,

    @Json(name = "processing")
    PROCESSING,

    @Json(name = "not-supported")
    NOT_SUPPORTED,

    @Json(name = "duplicate")
    DUPLICATE,

    @Json(name = "not-found")
    NOT_FOUND,

    @Json(name = "too-long")
    TOO_LONG,

    @Json(name = "code-invalid")
    CODE_INVALID,

    /**
     * Moshi reads and writes "extension" here, not the constant name FHIR_EXTENSION, so renaming
     * the constant leaves the JSON unchanged.
     */
    @Json(name = "extension")
    FHIR_EXTENSION,

    @Json(name = "too-costly")
    TOO_COSTLY,

    @Json(name = "business-rule")
    BUSINESS_RULE,

    @Json(name = "conflict")
    CONFLICT,

    @Json(name = "incomplete")
    INCOMPLETE,

    @Json(name = "transient")
    TRANSIENT,

    @Json(name = "lock-error")
    LOCK_ERROR,

    @Json(name = "no-store")
    NO_STORE,

    @Json(name = "exception")
    EXCEPTION,

    @Json(name = "timeout")
    TIMEOUT,

    @Json(name = "throttled")
    THROTTLED,

    @Json(name = "informational")
    INFORMATIONAL,


}
