package com.dranonor.android.network.model.support

import mk.b_2
import mk.c_2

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
@c_2(generateAdapter = true)
data class RelatedInformation(
  @b_2(name = "loyaltyCardNumber") val loyaltyCardNumber: String?,
  @b_2(name = "clientInstanceId") val clientInstanceId: String?,
  @b_2(name = "firebasePushToken") val firebasePushToken: String?,
  @b_2(name = "amplitudeId") val amplitudeId: String?,
  @b_2(name = "reportingGUID") val reportingGUID: String?,
  @b_2(name = "devicePlatform") val devicePlatform: String?,
  @b_2(name = "deviceOSVersion") val deviceOSVersion: String?,
  @b_2(name = "deviceNameAndManufacturer") val deviceNameAndManufacturer: String?,
  @b_2(name = "deviceTimezone") val deviceTimezone: String?,
  @b_2(name = "deviceLanguage") val deviceLanguage: String?,
  @b_2(name = "productVersion") val productVersion: String?,
  @b_2(name = "flavorVersion") val flavorVersion: String?,
  @b_2(name = "tenantId") val tenantId: String?,
  @b_2(name = "applicationId") val applicationId: String?,
  @b_2(name = "environment") val environment: String?
)
