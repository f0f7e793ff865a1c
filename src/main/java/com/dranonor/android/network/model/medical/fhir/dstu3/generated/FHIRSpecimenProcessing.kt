package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime

/**
 * Sample processing or extra preparation made to the specimen.
 */
@JsonClass(generateAdapter = true)
public open class FHIRSpecimenProcessing(
    /**
     * Material used in the processing step.
     */
    @Json(name = "additive")
                   public val additive: kotlin.Array<FHIRCBReference>? = null,
    /**
     * Textual description of procedure.
     */
    @Json(name = "description")
                   public val fhirDescription: kotlin.String? = null,
    /**
     * Indicates the treatment step  applied to the specimen.
     */
    @Json(name = "procedure")
                   public val procedure: FHIRCodeableConcept? = null,
    /**
     * A record of the time when the specimen processing occurred.
     */
    @Json(name = "timeDateTime")
                   public val timeDateTime: FHIRCBDateTime? = null,
    /**
     * A record of the period when the specimen processing occurred.
     */
    @Json(name = "timePeriod")
                   public val timePeriod: FHIRPeriod? = null,
    /**
     * May be used to represent additional information that is not part of the basic definition of the
     * element and that modifies the understanding of the element in which it is contained.
     */
    @Json(name = "modifierExtension")
                   modifierExtension: kotlin.Array<FHIRExtension>? = null,
    /**
     * May be used to represent additional information that is not part of the basic definition of the
     * element.
     */
    @Json(name = "extension")
                   fhirExtension: kotlin.Array<FHIRExtension>? = null,
    /**
     * unique id for the element within a resource (for internal references).
     */
    @Json(name = "id")
                   id: kotlin.String? = null,
    @Json(name = "resourceType")
                   classResourceType: kotlin.String? = null,
) : FHIRBackboneElement(
    modifierExtension = modifierExtension,
    fhirExtension = fhirExtension,
    id = id,
    classResourceType = classResourceType
)
