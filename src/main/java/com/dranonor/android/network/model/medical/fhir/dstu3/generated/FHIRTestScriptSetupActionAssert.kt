/*
 * Moshi-mapped FHIR test script assertion in which each check is an optional constructor parameter
 * that defaults to null, so the JSON may carry any subset of the keys, or none. Some JSON keys map
 * to renamed properties: description becomes fhirDescription, operator becomes fhirOperator and
 * assert fields stay separate from the backbone ones. The property value is backticked only as a
 * Kotlin identifier.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Because every parameter has a default, calling FHIRTestScriptSetupActionAssert() with no
 * arguments is valid. modifierExtension, extension, id and resourceType are not kept as properties
 * here but passed up to FHIRBackboneElement. The nested and coded fields, such as contentType,
 * direction, fhirOperator, requestMethod, response, rule and ruleset, need their own Moshi
 * adapters whenever this class is read from or written to JSON.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTestScriptSetupActionAssert(
    @Json(name = "compareToSourceExpression") public val compareToSourceExpression:
        String? = null,
    @Json(name = "compareToSourceId") public val compareToSourceId:
        String? = null,
    @Json(name = "compareToSourcePath") public val compareToSourcePath:
        String? = null,
    @Json(name = "contentType") public val contentType:
        FHIRContentType? = null,
    @Json(name = "direction") public val direction:
        FHIRAssertionDirectionType? = null,
    @Json(name = "expression") public val expression:
        String? = null,
    @Json(name = "description") public val fhirDescription:
        String? = null,
    @Json(name = "operator") public val fhirOperator:
        FHIRAssertionOperatorType? = null,
    @Json(name = "headerField") public val headerField:
        String? = null,
    @Json(name = "label") public val label:
        String? = null,
    @Json(name = "minimumId") public val minimumId:
        String? = null,
    @Json(name = "navigationLinks") public val navigationLinks:
        Boolean? = null,
    @Json(name = "path") public val path:
        String? = null,
    @Json(name = "requestMethod") public val requestMethod:
        FHIRTestScriptRequestMethodCode? = null,
    @Json(name = "requestURL") public val requestURL:
        String? = null,
    @Json(name = "resource") public val resource:
        String? = null,
    @Json(name = "response") public val response:
        FHIRAssertionResponseTypes? = null,
    @Json(name = "responseCode") public val responseCode:
        String? = null,
    @Json(name = "rule") public val rule:
        FHIRTestScriptSetupActionAssertRule? = null,
    @Json(name = "ruleset") public val ruleset:
        FHIRTestScriptSetupActionAssertRuleset? = null,
    @Json(name = "sourceId") public val sourceId:
        String? = null,
    @Json(name = "validateProfileId") public val validateProfileId:
        String? = null,
    @Json(name = "value") public val `value`: String? = null,
    @Json(name = "warningOnly") public val warningOnly:
        Boolean? = null,
    @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
