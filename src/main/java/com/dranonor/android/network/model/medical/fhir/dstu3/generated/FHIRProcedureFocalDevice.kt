package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** A device that is implanted, removed or otherwise manipulated as a focal portion of a
    * procedure. */
@JsonClass(generateAdapter = true)
open class FHIRProcedureFocalDevice(
  /** The kind of change that happened to the device during the procedure. */
  @Json(name = "action")
  val action: FHIRCodeableConcept? = null,
  /** The device that was manipulated (changed) during the procedure. */
  @Json(name = "manipulated")
  val manipulated: FHIRCBReference,
  /** May be used to represent additional information that is not part of the basic definition of the
      * element and that modifies the understanding of the element in which it is contained and/or the
      * understanding of the containing element's descendants. Usually modifier elements provide
      * negation or qualification. To make the use of extensions safe and manageable, there is a strict
      * set of governance applied to the definition and use of extensions. Though any implementer is
      * allowed to define an extension, there is a set of requirements that SHALL be met as part of the
      * definition of the extension. Applications processing a resource are required to check for
      * modifier extensions.  Modifier extensions SHALL NOT change the meaning of any elements on
      * Resource or DomainResource (including cannot change the meaning of modifierExtension itself). */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /** May be used to represent additional information that is not part of the basic definition of the
      * element. To make the use of extensions safe and manageable, there is a strict set of governance
      * applied to the definition and use of extensions. Though any implementer is allowed to define an
      * extension, there is a set of requirements that SHALL be met as part of the definition of the
      * extension. */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /** unique id for the element within a resource (for internal references). This may be any string
      * value that does not contain spaces. */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
