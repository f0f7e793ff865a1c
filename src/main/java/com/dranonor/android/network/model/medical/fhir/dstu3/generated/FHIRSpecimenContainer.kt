package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The container holding the specimen. */
@JsonClass(generateAdapter = true)
open class FHIRSpecimenContainer(
    /** Substance introduced in the kind of container to preserve, maintain or enhance the specimen. Examples: Formalin, Citrate, EDTA. */
    @param:Json(name = "additiveCodeableConcept")
    val additiveCodeableConcept: FHIRCodeableConcept? = null,

    /** Substance introduced in the kind of container to preserve, maintain or enhance the specimen. Examples: Formalin, Citrate, EDTA. */
    @param:Json(name = "additiveReference")
    val additiveReference: FHIRCBReference? = null,

    /** The capacity (volume or other measure) the container may contain. */
    @param:Json(name = "capacity")
    val capacity: FHIRQuantity? = null,

    /** Textual description of the container. */
    @param:Json(name = "description")
    val fhirDescription: String? = null,

    /** Id for container. There may be multiple; a manufacturer's bar code, lab assigned identifier, etc. The container ID may differ from the specimen id in some circumstances. */
    @param:Json(name = "identifier")
    val identifier: Array<FHIRIdentifier>? = null,

    /** The quantity of specimen in the container; may be volume, dimensions, or other appropriate measurements, depending on the specimen type. */
    @param:Json(name = "specimenQuantity")
    val specimenQuantity: FHIRQuantity? = null,

    /** The type of container associated with the specimen (e.g. slide, aliquot, etc.). */
    @param:Json(name = "type")
    val type: FHIRCodeableConcept? = null,

    @param:Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @param:Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @param:Json(name = "id")
    id: String? = null,

    @param:Json(name = "resourceType")
    classResourceType: String? = null,

    ) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
