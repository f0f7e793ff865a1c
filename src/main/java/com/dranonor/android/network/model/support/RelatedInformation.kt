package com.dranonor.android.network.model.support

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Related information.
 *
 * @property loyaltyCardNumber loyalty card number.
 * @property clientInstanceId client instance id.
 * @property firebasePushToken firebase push token.
 * @property amplitudeId amplitude id.
 * @property reportingGUID reporting GUID.
 * @property devicePlatform device platform.
 * @property deviceOSVersion device's os version.
 * @property deviceNameAndManufacturer device's name and manufacturer.
 * @property deviceTimezone device's timezone.
 * @property deviceLanguage device's language.
 * @property productVersion product version.
 * @property flavorVersion flavor version.
 * @property tenantId tenant id.
 * @property applicationId application id.
 * @property environment environment name.
 */
@JsonClass(generateAdapter = true)
data class RelatedInformation(
  @Json(name = "loyaltyCardNumber") val loyaltyCardNumber: String?,
  @Json(name = "clientInstanceId") val clientInstanceId: String?,
  @Json(name = "firebasePushToken") val firebasePushToken: String?,
  @Json(name = "amplitudeId") val amplitudeId: String?,
  @Json(name = "reportingGUID") val reportingGUID: String?,
  @Json(name = "devicePlatform") val devicePlatform: String?,
  @Json(name = "deviceOSVersion") val deviceOSVersion: String?,
  @Json(name = "deviceNameAndManufacturer") val deviceNameAndManufacturer: String?,
  @Json(name = "deviceTimezone") val deviceTimezone: String?,
  @Json(name = "deviceLanguage") val deviceLanguage: String?,
  @Json(name = "productVersion") val productVersion: String?,
  @Json(name = "flavorVersion") val flavorVersion: String?,
  @Json(name = "tenantId") val tenantId: String?,
  @Json(name = "applicationId") val applicationId: String?,
  @Json(name = "environment") val environment: String?
)
