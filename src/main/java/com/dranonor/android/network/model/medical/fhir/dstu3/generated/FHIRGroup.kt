package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import mk.b_2
import mk.c_2
import model.ContainedResource

/**
 * Group resource. "actual" and "type" have no defaults, so JSON missing either cannot be read. The
 * remaining fields are optional and default to null.
 */
@c_2(generateAdapter = true)
open class FHIRGroup(
    @b_2(name = "active") val active: Boolean? = null,
    @b_2(name = "actual") val actual: Boolean,
    @b_2(name = "characteristic") val characteristic: Array<FHIRGroupCharacteristic>? = null,
    @b_2(name = "code") val code: FHIRCodeableConcept? = null,
    @b_2(name = "identifier") val identifier: Array<FHIRIdentifier>? = null,
    @b_2(name = "member") val member: Array<FHIRGroupMember>? = null,
    @b_2(name = "name") val name: String? = null,
    @b_2(name = "quantity") val quantity: Int? = null,
    @b_2(name = "type") val type: FHIRGroupType,
    @b_2(name = "contained") contained: Array<ContainedResource>? = null,
    @b_2(name = "extension") fhirExtension: Array<FHIRExtension>? = null,
    @b_2(name = "modifierExtension") modifierExtension : Array<FHIRExtension>? = null,
    @b_2(name = "text") text : FHIRNarrative? = null,
    @b_2(name = "id") id: String? = null,
    @b_2(name = "implicitRules") implicitRules: String? = null,
    @b_2(name = "language") language: String? = null,
    @b_2(name = "meta") meta: FHIRMeta? = null,
    @b_2(name = "resourceType") classResourceType: String? = "Group"
) : FHIRDomainResource(contained,
        fhirExtension,
        modifierExtension,
        text,
        id,
        implicitRules,
        language,
        meta,
        classResourceType)
