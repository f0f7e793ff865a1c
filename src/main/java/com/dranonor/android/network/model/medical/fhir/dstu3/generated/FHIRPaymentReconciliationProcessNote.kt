package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A note attached to a payment reconciliation.
 */
@JsonClass(generateAdapter = true)
public open class FHIRPaymentReconciliationProcessNote(
    /**
     * Note explanatory text.
     */
    @Json(name = "text")
    public open val text: String? = null,
    /**
     * The business purpose of the note text.
     */
    @Json(name = "type")
    public open val type: FHIRCodeableConcept? = null,
    /**
     * Extensions that cannot be ignored even if unrecognized.
     */
    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,
    /**
     * An Extension.
     */
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    /**
     * Element id.
     */
    @Json(name = "id")
    id: String? = null,
    /**
     * Resource description property
     */
    @Json(name = "resourceType")
    classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
