/*
 * Holds per-country formatting data decoded from JSON: postal code and phone patterns as strings,
 * a postal code kind and a currency symbol, all required.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Country(
	@Json(name = "code") val code: String,
	@Json(name = "postalCodeRegex") val postalCodeRegex: String,
	@Json(name = "postalCodeKind") val postalCodeKind: PostalCodeKind,
	@Json(name = "currencySymbol") val currencySymbol: String,
	@Json(name = "phoneNumberRegex") val phoneNumberRegex: String
)
