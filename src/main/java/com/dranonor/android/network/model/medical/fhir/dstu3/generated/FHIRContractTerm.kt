package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import datetime.FHIRCBDateTime
import mk.b_2
import mk.c_2

/**
 * The generated adapter depends on this parameter order for its default-bit positions and its
 * reflective constructor lookup.
 */
@c_2(generateAdapter = true)
open class FHIRContractTerm(
  @b_2(name = "action")
  val action: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "actionReason")
  val actionReason: Array<FHIRCodeableConcept>? = null,
  @b_2(name = "agent")
  val agent: Array<FHIRContractTermAgent>? = null,
  @b_2(name = "applies")
  val applies: FHIRPeriod? = null,
  @b_2(name = "group")
  val group: Array<FHIRContractTerm>? = null,
  @b_2(name = "identifier")
  val identifier: FHIRIdentifier? = null,
  @b_2(name = "issued")
  val issued: FHIRCBDateTime? = null,
  @b_2(name = "securityLabel")
  val securityLabel: Array<FHIRCoding>? = null,
  @b_2(name = "subType")
  val subType: FHIRCodeableConcept? = null,
  @b_2(name = "text")
  val text: String? = null,
  @b_2(name = "topic")
  val topic: Array<FHIRCBReference>? = null,
  @b_2(name = "type")
  val type: FHIRCodeableConcept? = null,
  @b_2(name = "valuedItem")
  val valuedItem: Array<FHIRContractTermValuedItem>? = null,
  @b_2(name = "modifierExtension")
  modifierExtension: Array<FHIRExtension>? = null,
  @b_2(name = "extension")
  fhirExtension: Array<FHIRExtension>? = null,
  @b_2(name = "id")
  id: String? = null,
  @b_2(name = "resourceType")
  classResourceType: String? = null
) : FHIRBackboneElement(modifierExtension, fhirExtension, id, classResourceType)
