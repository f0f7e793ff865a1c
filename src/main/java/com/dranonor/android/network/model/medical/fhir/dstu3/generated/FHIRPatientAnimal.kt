package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Auto-generate FHIR data class
 * with Moshi annotation
 */
@JsonClass(generateAdapter = true)
open class FHIRPatientAnimal(
    @Json(name = "breed") // E.g. Poodle, Angus
    val breed: FHIRCodeableConcept? = null,
    @Json(name = "genderStatus") // E.g. Neutered, Intact
    val genderStatus: FHIRCodeableConcept? = null,
    @Json(name = "species") // E.g. Dog, Cow
    val species: FHIRCodeableConcept,
    // Additional fields properties
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
