package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import mk.b_2
import mk.c_2

/**
 * A section of a composition; sections can be nested through [section].
 */
@c_2(generateAdapter = true)
public open class FHIRCompositionSection(
  @b_2(name = "code") public open val code: FHIRCodeableConcept? = null,
  @b_2(name = "emptyReason") public open val emptyReason: FHIRCodeableConcept? = null,
  @b_2(name = "entry") public open val entry: Array<FHIRCBReference>? = null,
  @b_2(name = "mode") public open val mode: FHIRListMode? = null,
  @b_2(name = "orderedBy") public open val orderedBy: FHIRCodeableConcept? = null,
  @b_2(name = "section") public open val section: Array<FHIRCompositionSection>? = null,
  @b_2(name = "text") public open val text: FHIRNarrative? = null,
  @b_2(name = "title") public open val title: String? = null,
  @b_2(name = "modifierExtension") modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id") id: String? = null,
  @b_2(name = "resourceType") classResourceType: String? = null,
) : FHIRBackboneElement(modifierExtension, fhirExtension,
    id, classResourceType)
