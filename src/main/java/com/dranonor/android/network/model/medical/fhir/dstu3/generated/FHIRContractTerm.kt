/*
 * Models one contract term: thirteen optional properties of its own, each defaulting to null, plus
 * the four shared element values handed to FHIRBackboneElement.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * group holds further FHIRContractTerm values, so terms can nest to any depth; modifierExtension,
 * extension, id and resourceType are plain parameters rather than properties here and go straight
 * to the superclass.
 */
@JsonClass(generateAdapter = true)
open class FHIRContractTerm(
  @Json(name = "action")
  val action: Array<FHIRCodeableConcept>? = null,
  @Json(name = "actionReason")
  val actionReason: Array<FHIRCodeableConcept>? = null,
  @Json(name = "agent")
  val agent: Array<FHIRContractTermAgent>? = null,
  @Json(name = "applies")
  val applies: FHIRPeriod? = null,
  @Json(name = "group")
  val group: Array<FHIRContractTerm>? = null,
  @Json(name = "identifier")
  val identifier: FHIRIdentifier? = null,
  @Json(name = "issued")
  val issued: FHIRCBDateTime? = null,
  @Json(name = "securityLabel")
  val securityLabel: Array<FHIRCoding>? = null,
  @Json(name = "subType")
  val subType: FHIRCodeableConcept? = null,
  @Json(name = "text")
  val text: String? = null,
  @Json(name = "topic")
  val topic: Array<FHIRCBReference>? = null,
  @Json(name = "type")
  val type: FHIRCodeableConcept? = null,
  @Json(name = "valuedItem")
  val valuedItem: Array<FHIRContractTermValuedItem>? = null,
  @Json(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @Json(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @Json(name = "id")
  id: String? = null,
  @Json(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
