/*
 * Serializable base type that holds only the JSON resourceType value, which may be null.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.base

import java.io.Serializable

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class FHIRCBAbstractResource(@Json(name = "resourceType")
val classResourceType: String?
) : Serializable
