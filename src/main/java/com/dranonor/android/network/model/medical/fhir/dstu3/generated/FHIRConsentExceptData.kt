/*
 * Models a consent exception data entry with a required meaning and reference, passing the
 * optional extension arrays, id and resourceType up to FHIRBackboneElement; the JsonClass
 * annotation asks Moshi code generation for its adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRConsentExceptData public constructor(
    @Json(name = "meaning")
    public val meaning: FHIRConsentDataMeaning,
    @Json(name = "reference")
    public val reference: FHIRCBReference,
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension")
    extension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType")
    resourceType: String? = null
) : FHIRBackboneElement(modifierExtension, extension, id, resourceType)
