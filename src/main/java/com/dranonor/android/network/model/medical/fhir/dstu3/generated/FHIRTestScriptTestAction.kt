/*
 * Holds one action of a test, an optional assert and an optional operation, and passes the
 * extension arrays, id and resource type straight up to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRTestScriptTestAction(
    @Json(name = "assert")
    public open val assertion: FHIRTestScriptSetupActionAssert? = null,
    @Json(name = "operation")
    public open val operation: FHIRTestScriptSetupActionOperation? = null,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
