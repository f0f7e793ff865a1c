/*
 * Lists the identifier kinds, each read and written as its lowercase JSON string.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json

enum class FHIRNamingSystemIdentifierType {
	@Json(name = "oid")
	OID, 
	@Json(name = "uuid")
	UUID, 
	@Json(name = "uri")
	URI, 
	@Json(name = "other")
	OTHER }
