package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [city]: Name of city, town etc.
 *
 * [country]: Country
 *
 * [district]: District name
 *
 * [line]: Street name, number, direction & P.O. Box etc.
 *
 * [period]: Time period when address was/is in use
 *
 * [postalCode]: Postal code for area
 *
 * [state]: Sub-unit of country
 *
 * [text]: Text representation of the address
 *
 * [type]: postal | physical | both
 *
 * [use]: home | work | temp | old - purpose of this address
 *
 * [fhirExtension]: Additional Extension on Element
 *
 * [id]: Element unique ID
 *
 */
@JsonClass(generateAdapter = true)
open class FHIRAddress(
    @Json(name = "city")
    val city: String? = null,
    @Json(name = "country")
    val country: String? = null,
    @Json(name = "district")
    val district: String? = null,
    @Json(name = "line")
    val line: Array<String>? = null,
    @Json(name = "period")
    val period: FHIRPeriod? = null,
    @Json(name = "postalCode")
    val postalCode: String? = null,
    @Json(name = "state")
    val state: String? = null,
    @Json(name = "text")
    val text: String? = null,
    @Json(name = "type")
    val type: FHIRAddressType? = null,
    @Json(name = "use")
    val use: FHIRAddressUse? = null,
    @Json(name = "extension")
    fhirExtension: Array<FHIRExtension>? = null,
    @Json(name = "id")
    id: String? = null,
    @Json(name = "resourceType") classResourceType: String? = "Address",
) : FHIRElement(fhirExtension, id, classResourceType)
