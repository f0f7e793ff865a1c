package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

/**
* Identifies two or more records (resource instances) that refer to the same real-world "occurrence".
*/
@JsonClass(generateAdapter = true)
open class FHIRLinkage constructor (
    /**
    * Indicates whether the asserted set of linkages are considered to be "in effect".
    */
    @Json(name = "active")
    val active: Boolean? = null,

    /**
    * Identifies the user or organization responsible for asserting the linkages and who establishes the context for evaluating the nature of each linkage.
    */
    @Json(name = "author")
    val author: FHIRCBReference? = null,

    /**
    * Identifies one of the records that is considered to refer to the same real-world occurrence as well as how the items should be evaluated within the collection of linked items.
    */
    @Json(name = "item")
    val item: Array<FHIRLinkageItem>,

    @Json(name = "contained")
    contained: Array<FHIRCBResource>? = null,

    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,

    @Json(name = "modifierExtension")
    modifierExtension: Array<FHIRExtension>? = null,

    @Json(name = "text")
    text: FHIRNarrative? = null,

    @Json(name = "id")
    id: String? = null,

    @Json(name = "implicitRules")
    implicitRules: String? = null,

    @Json(name = "language")
    language: String? = null,

    @Json(name = "meta")
    meta: FHIRMeta? = null,

    @Json(name = "resourceType")
    classResourceType: String? = "Linkage"

) : FHIRDomainResource(contained, fhirExtension, modifierExtension, text, id, implicitRules, language, meta, classResourceType)
