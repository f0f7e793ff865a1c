package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/** Collection details. */
@JsonClass(generateAdapter = true)
open class FHIRSpecimenCollection(
    /** Anatomical collection site. */
    @param:Json(name = "bodySite")
    val bodySite: FHIRCodeableConcept? = null,

    /** The date and time of collection specified either to a date, or a time interval identified by a start and end date and/or time. */
    @param:Json(name = "collectedDateTime")
    val collectedDateTime: FHIRCBDateTime? = null,

    /** The date and time of collection specified either to a date, or a time interval identified by a start and end date and/or time. */
    @param:Json(name = "collectedPeriod")
    val collectedPeriod: FHIRPeriod? = null,

    /** Person who collected the specimen. */
    @param:Json(name = "collector")
    val collector: FHIRCBReference? = null,

    /** Technique used to perform collection. */
    @param:Json(name = "method")
    val method: FHIRCodeableConcept? = null,

    /** The quantity of specimen collected; for instance the volume of a blood sample, or the physical measurement of an anatomic pathology sample. */
    @param:Json(name = "quantity")
    val quantity: FHIRQuantity? = null,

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
