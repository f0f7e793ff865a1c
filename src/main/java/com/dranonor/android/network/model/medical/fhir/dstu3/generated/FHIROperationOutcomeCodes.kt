/*
 * Lists the message codes a FHIR DSTU3 operation outcome can carry, as an enum that Moshi maps by
 * each @Json name rather than by the Kotlin constant name. Every @Json name here equals its
 * constant's name, so renaming a constant without keeping its @Json name changes the JSON string
 * that is read and written.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

/**
 * Declaration order fixes each ordinal and compareTo result. The order is not strictly
 * alphabetical: MSG_PARAM_INVALID follows MSG_PARAM_UNKNOWN, and the last four lack the MSG_
 * prefix. Any code that sorts or stores ordinals depends on this exact order.
 */
enum class FHIROperationOutcomeCodes {
    /**
     * JSON matching is exact and case-sensitive; with Moshi's standard enum adapter, a string that
     * is not one of these names cannot be mapped and makes parsing fail.
     */
    @Json(name = "MSG_AUTH_REQUIRED")
    MSG_AUTH_REQUIRED,

    @Json(name = "MSG_BAD_FORMAT")
    MSG_BAD_FORMAT,

    @Json(name = "MSG_BAD_SYNTAX")
    MSG_BAD_SYNTAX,

    @Json(name = "MSG_CANT_PARSE_CONTENT")
    MSG_CANT_PARSE_CONTENT,

    @Json(name = "MSG_CANT_PARSE_ROOT")
    MSG_CANT_PARSE_ROOT,

    @Json(name = "MSG_CREATED")
    MSG_CREATED,

    @Json(name = "MSG_DATE_FORMAT")
    MSG_DATE_FORMAT,

    @Json(name = "MSG_DELETED")
    MSG_DELETED,

    @Json(name = "MSG_DELETED_DONE")
    MSG_DELETED_DONE,

    @Json(name = "MSG_DELETED_ID")
    MSG_DELETED_ID,

    @Json(name = "MSG_DUPLICATE_ID")
    MSG_DUPLICATE_ID,

    @Json(name = "MSG_ERROR_PARSING")
    MSG_ERROR_PARSING,

    /**
     * MSG_ID_INVALID and MSG_INVALID_ID are separate constants with separate JSON strings, so a
     * payload must carry the exact one.
     */
    @Json(name = "MSG_ID_INVALID")
    MSG_ID_INVALID,

    @Json(name = "MSG_ID_TOO_LONG")
    MSG_ID_TOO_LONG,

    @Json(name = "MSG_INVALID_ID")
    MSG_INVALID_ID,

    @Json(name = "MSG_JSON_OBJECT")
    MSG_JSON_OBJECT,

    @Json(name = "MSG_LOCAL_FAIL")
    MSG_LOCAL_FAIL,

    @Json(name = "MSG_NO_MATCH")
    MSG_NO_MATCH,

    @Json(name = "MSG_NO_EXIST")
    MSG_NO_EXIST,

    @Json(name = "MSG_NO_MODULE")
    MSG_NO_MODULE,

    @Json(name = "MSG_NO_SUMMARY")
    MSG_NO_SUMMARY,

    @Json(name = "MSG_OP_NOT_ALLOWED")
    MSG_OP_NOT_ALLOWED,

    @Json(name = "MSG_PARAM_CHAINED")
    MSG_PARAM_CHAINED,

    @Json(name = "MSG_PARAM_NO_REPEAT")
    MSG_PARAM_NO_REPEAT,

    @Json(name = "MSG_PARAM_UNKNOWN")
    MSG_PARAM_UNKNOWN,

    @Json(name = "MSG_PARAM_INVALID")
    MSG_PARAM_INVALID,

    @Json(name = "MSG_PARAM_MODIFIER_INVALID")
    MSG_PARAM_MODIFIER_INVALID,

    @Json(name = "MSG_RESOURCE_EXAMPLE_PROTECTED")
    MSG_RESOURCE_EXAMPLE_PROTECTED,

    @Json(name = "MSG_RESOURCE_ID_FAIL")
    MSG_RESOURCE_ID_FAIL,

    @Json(name = "MSG_RESOURCE_NOT_ALLOWED")
    MSG_RESOURCE_NOT_ALLOWED,

    @Json(name = "MSG_RESOURCE_REQUIRED")
    MSG_RESOURCE_REQUIRED,

    @Json(name = "MSG_RESOURCE_ID_MISMATCH")
    MSG_RESOURCE_ID_MISMATCH,

    @Json(name = "MSG_RESOURCE_ID_MISSING")
    MSG_RESOURCE_ID_MISSING,

    @Json(name = "MSG_RESOURCE_TYPE_MISMATCH")
    MSG_RESOURCE_TYPE_MISMATCH,

    @Json(name = "MSG_SORT_UNKNOWN")
    MSG_SORT_UNKNOWN,

    @Json(name = "MSG_TRANSACTION_DUPLICATE_ID")
    MSG_TRANSACTION_DUPLICATE_ID,

    @Json(name = "MSG_TRANSACTION_MISSING_ID")
    MSG_TRANSACTION_MISSING_ID,

    @Json(name = "MSG_UNHANDLED_NODE_TYPE")
    MSG_UNHANDLED_NODE_TYPE,

    @Json(name = "MSG_UNKNOWN_CONTENT")
    MSG_UNKNOWN_CONTENT,

    @Json(name = "MSG_UNKNOWN_OPERATION")
    MSG_UNKNOWN_OPERATION,

    @Json(name = "MSG_UNKNOWN_TYPE")
    MSG_UNKNOWN_TYPE,

    @Json(name = "MSG_UPDATED")
    MSG_UPDATED,

    @Json(name = "MSG_VERSION_AWARE")
    MSG_VERSION_AWARE,

    @Json(name = "MSG_VERSION_AWARE_CONFLICT")
    MSG_VERSION_AWARE_CONFLICT,

    @Json(name = "MSG_VERSION_AWARE_URL")
    MSG_VERSION_AWARE_URL,

    @Json(name = "MSG_WRONG_NS")
    MSG_WRONG_NS,

    /**
     * These four names have no MSG_ prefix, and matching is on the exact string, so a prefixed
     * form such as MSG_SEARCH_MULTIPLE would not map to this constant.
     */
    @Json(name = "SEARCH_MULTIPLE")
    SEARCH_MULTIPLE,

    @Json(name = "UPDATE_MULTIPLE_MATCHES")
    UPDATE_MULTIPLE_MATCHES,

    @Json(name = "DELETE_MULTIPLE_MATCHES")
    DELETE_MULTIPLE_MATCHES,

    /**
     * This last entry has no trailing comma, so adding a constant after it needs a comma added
     * here.
     */
    @Json(name = "SEARCH_NONE")
    SEARCH_NONE
}
