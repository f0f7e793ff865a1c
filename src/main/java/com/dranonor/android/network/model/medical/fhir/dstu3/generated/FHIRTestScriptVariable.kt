/*
 * Describes one variable of a test script as optional text fields for a default value, an
 * expression, a description, a header field, a hint, a path and a source id, plus a required name.
 * The extension arrays, id and resource type are passed on to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name is the only constructor parameter without a default, so every construction must supply it;
 * all other parameters default to null.
 */
@JsonClass(generateAdapter = true)
public open class FHIRTestScriptVariable(
    @Json(name = "defaultValue")
    public open val defaultValue: String? = null,
    @Json(name = "expression")
    public open val expression: String? = null,
    @Json(name = "description")
    public open val fhirDescription: String? = null,
    @Json(name = "headerField")
    public open val headerField: String? = null,
    @Json(name = "hint")
    public open val hint: String? = null,
    @Json(name = "name")
    public open val name: String,
    @Json(name = "path")
    public open val path: String? = null,
    @Json(name = "sourceId")
    public open val sourceId: String? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
