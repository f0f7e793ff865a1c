/*
 * Models one series of an ImagingStudy for Moshi. Modality and uid are required, and every other
 * field defaults to null. FHIRImagingStudy reads and writes it through its series array adapter.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public open class FHIRImagingStudySeries(
  @Json(name = "availability") public open val availability: String? = null,
  @Json(name = "bodySite") public open val bodySite: FHIRCoding? = null,
  @Json(name = "endpoint") public open val endpoint: Array<FHIRCBReference>? = null,
  @Json(name = "description") public open val fhirDescription: String? = null,
  @Json(name = "instance") public open val instance: Array<FHIRImagingStudySeriesInstance>? = null,
  @Json(name = "laterality") public open val laterality: FHIRCoding? = null,
  @Json(name = "modality") public open val modality: FHIRCoding,
  @Json(name = "number") public open val number: Int? = null,
  @Json(name = "numberOfInstances") public open val numberOfInstances: Int? = null,
  @Json(name = "performer") public open val performer: Array<FHIRCBReference>? = null,
  @Json(name = "started") public open val started: FHIRCBDateTime? = null,
  @Json(name = "uid") public open val uid: String,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
