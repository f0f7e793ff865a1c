/*
 * Models one member of a group: a required entity reference plus an optional inactive flag and
 * period, with the extension, id and resourceType values handed up to FHIRBackboneElement's
 * constructor.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only entity has no default, so it is the one argument every construction, direct or reflective,
 * must supply.
 */
@JsonClass(generateAdapter = true)
open class FHIRGroupMember(
        @Json(name = "entity")
        val entity: FHIRCBReference,
        @Json(name = "inactive")
        val inactive: Boolean? = null,
        @Json(name = "period")
        val period: FHIRPeriod? = null,
        @Json(name = "modifierExtension")
        modifierExtension: Array<FHIRExtension>? = null,
        @Json(name = "extension")
        fhirExtension: Array<FHIRExtension>? = null,
        @Json(name = "id")
        id: String? = null,
        @Json(name = "resourceType")
        classResourceType: String? = null) : FHIRBackboneElement(modifierExtension, fhirExtension,
        id, classResourceType)
