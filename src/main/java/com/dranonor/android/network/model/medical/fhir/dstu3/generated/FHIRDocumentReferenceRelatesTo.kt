package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Relationships to other documents.
 * Relationships that this document has with other document references.
 *
 * @param code The type of relationship that this document has with another document.
 * @param target The target document of this relationship.
 */
@JsonClass(generateAdapter = true)
class FHIRDocumentReferenceRelatesTo(
  @Json(name = "code")
 val code: FHIRDocumentRelationshipType,
  @Json(name = "target")
 val target: FHIRCBReference,
  @Json(name = "modifierExtension")
 modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
 fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
 id: String? = null,
  @Json(name = "resourceType")
 classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
