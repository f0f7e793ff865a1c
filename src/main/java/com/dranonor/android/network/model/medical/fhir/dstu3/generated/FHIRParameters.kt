/*
 * Models a resource whose only field of its own is an optional parameter array. The other five
 * constructor values go to FHIRResource, and resourceType falls back to "Parameters" when it is
 * not supplied.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRParameters(@Json(name = "parameter")
		val parameter: Array<FHIRParametersParameter>? = null,
		@Json(name = "id") id: String? = null,
		@Json(name = "implicitRules") implicitRules: String? = null,
		@Json(name = "language") language: String? = null,
		@Json(name = "meta") meta: FHIRMeta? = null,
		@Json(name = "resourceType") classResourceType: String? = "Parameters") :
		FHIRResource(id, implicitRules, language, meta, classResourceType)
