package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
 * Raw data describing a biological sequence.
 *
 * @property coordinateSystem Base number of coordinate system
 * @property device The method for sequencing, for example, chip information
 * @property identifier A unique identifier for this particular sequence instance. This is a FHIR-
 * defined id
 * @property observedSeq The observed sequence
 * @property patient The patient whose sequencing results are described by this resource
 * @property performer The organization or lab that should be responsible for this result
 * @property pointer Pointer to next atomic sequence
 * @property quality Quality information for the sequence
 * @property quantity Quantity of the sequence
 * @property readCoverage Average number of reads representing a given nucleotide in the reconstructed
 * sequence
 * @property referenceSeq A sequence used as reference
 * @property repository Configurations of the external repository for the sequence
 * @property specimen Specimen used for sequencing
 * @property type Sequence type
 * @property variant Variant in sequence
 */
@JsonClass(generateAdapter = true)
open class FHIRSequence(
    @Json(name = "coordinateSystem") val coordinateSystem: Int,
    @Json(name = "device") val device: FHIRCBReference? = null,
    @Json(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @Json(name = "observedSeq") val observedSeq: String? = null,
    @Json(name = "patient") val patient: FHIRCBReference? = null,
    @Json(name = "performer") val performer: FHIRCBReference? = null,
    @Json(name = "pointer") val pointer: Array<FHIRCBReference>? = null,
    @Json(name = "quality") val quality: Array<FHIRSequenceQuality>? = null,
    @Json(name = "quantity") val quantity: FHIRQuantity? = null,
    @Json(name = "readCoverage") val readCoverage: Int? = null,
    @Json(name = "referenceSeq") val referenceSeq: FHIRSequenceReferenceSeq? = null,
    @Json(name = "repository") val repository: Array<FHIRSequenceRepository>? = null,
    @Json(name = "specimen") val specimen: FHIRCBReference? = null,
    @Json(name = "type") val type: String? = null,
    @Json(name = "variant") val variant: Array<FHIRSequenceVariant>? = null,
    @Json(name = "contained") contained: Array<FHIRCBResource>? = null,
    @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
    @Json(name = "text") text: FHIRNarrative? = null,
    @Json(name = "id") id: String? = null,
    @Json(name = "implicitRules") implicitRules: String? = null,
    @Json(name = "language") language: String? = null,
    @Json(name = "meta") meta: FHIRMeta? = null,
    @Json(name = "resourceType") classResourceType: String? = "Sequence"
) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules,
    language, meta, classResourceType)
