package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * name and resource have no defaults, so a JSON object lacking either cannot be turned into a
 * package. The other parameters default to null when their keys are absent. The last four
 * parameters are handed straight to FHIRBackboneElement and are not redeclared as properties here.
 * The JSON key "description" maps to fhirDescription and "extension" maps to fhirExtension. The
 * class is open so that other types can extend it.
 */
@JsonClass(generateAdapter = true)
public open class FHIRImplementationGuidePackage(
  /*
   * Human readable text describing the package.
   */
  @Json(name = "description")
  public val fhirDescription: String? = null,
  /*
   * The name for the group, as used in page.package.
   */
  @Json(name = "name")
  public val name: String,
  /*
   * A resource that is part of the implementation guide.
   */
  @Json(name = "resource")
  public val resource: Array<FHIRImplementationGuidePackageResource>,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the element, and that modifies the understanding of the element that contains it and/or the
   * understanding of the containing element's descendants. Usually modifier elements provide
   * negation or qualification. To make the use of extensions safe and manageable, there is a
   * strict set of governance  applied to the definition and use of extensions. Though any
   * implementer is allowed to define an extension, there is a set of requirements that SHALL be
   * met as part of the definition of the extension. Applications processing a resource are
   * required to check for modifier extensions.
   *
   * Modifier extensions SHALL NOT change the meaning of any elements on Resource or DomainResource
   * (including cannot change the meaning of modifierExtension itself).
   */
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  /**
   * May be used to represent additional information that is not part of the basic definition of
   * the element. To make the use of extensions safe and manageable, there is a strict set of
   * governance applied to the definition and use of extensions. Though any implementer is allowed
   * to define an extension, there is a set of requirements that SHALL be met as part of the
   * definition of the extension.
   */
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  /**
   *  Unique id for the element within a resource (for internal references). This may be any
   * string value that does not contain spaces.
   */
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
