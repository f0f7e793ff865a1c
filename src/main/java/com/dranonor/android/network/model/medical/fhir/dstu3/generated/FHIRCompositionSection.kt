package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * A section of a composition; sections can be nested through [section].
 */
@JsonClass(generateAdapter = true)
public open class FHIRCompositionSection(
  @Json(name = "code") public open val code: FHIRCodeableConcept? = null,
  @Json(name = "emptyReason") public open val emptyReason: FHIRCodeableConcept? = null,
  @Json(name = "entry") public open val entry: Array<FHIRCBReference>? = null,
  @Json(name = "mode") public open val mode: FHIRListMode? = null,
  @Json(name = "orderedBy") public open val orderedBy: FHIRCodeableConcept? = null,
  @Json(name = "section") public open val section: Array<FHIRCompositionSection>? = null,
  @Json(name = "text") public open val text: FHIRNarrative? = null,
  @Json(name = "title") public open val title: String? = null,
  @Json(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id") id: String? = null,
  @Json(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension,
    id, classResourceType)
