/*
 * Reads and writes RelatedInformation as a flat JSON object of fifteen optional string keys. One
 * nullable String adapter, fetched from Moshi at construction, handles all of them. fromJson
 * gathers values into locals as keys arrive in any order and skips unrecognised keys. It builds
 * the object only after the closing brace, so a missing or null key yields a null property and
 * never an error. toJson writes the fifteen keys in the same order as the options list.
 */
package com.dranonor.android.network.model.support

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

/**
 * Generated JSON adapter for [RelatedInformation].
 */
class RelatedInformationJsonAdapter(moshi: Moshi) : JsonAdapter<RelatedInformation>() {
  /**
   * selectName returns the position of the matched name in this list, from 0 for loyaltyCardNumber
   * up to 14 for environment. The when branches in fromJson depend on that exact order, so
   * inserting a name here shifts every later index and must be mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("loyaltyCardNumber",
      "clientInstanceId", "firebasePushToken", "amplitudeId", "reportingGUID", "devicePlatform",
      "deviceOSVersion", "deviceNameAndManufacturer", "deviceTimezone", "deviceLanguage",
      "productVersion", "flavorVersion", "tenantId", "applicationId", "environment")

  /**
   * The name passed here only labels the lookup; the same adapter instance reads and writes all
   * fifteen properties.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "loyaltyCardNumber")

  /**
   * Every local starts as null, so any key absent from the input leaves its property null in the
   * result.
   */
  override fun fromJson(reader: JsonReader): RelatedInformation {
    var loyaltyCardNumber: String? = null
    var clientInstanceId: String? = null
    var firebasePushToken: String? = null
    var amplitudeId: String? = null
    var reportingGUID: String? = null
    var devicePlatform: String? = null
    var deviceOSVersion: String? = null
    var deviceNameAndManufacturer: String? = null
    var deviceTimezone: String? = null
    var deviceLanguage: String? = null
    var productVersion: String? = null
    var flavorVersion: String? = null
    var tenantId: String? = null
    var applicationId: String? = null
    var environment: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any name not in the options list and leaves that name unread for
      // the skip branch.
      when (reader.selectName(options)) {
        // A repeated key replaces the earlier value, and a JSON null stores null because there is
        // no null check.
        0 -> loyaltyCardNumber = nullableStringAdapter.fromJson(reader)
        1 -> clientInstanceId = nullableStringAdapter.fromJson(reader)
        2 -> firebasePushToken = nullableStringAdapter.fromJson(reader)
        3 -> amplitudeId = nullableStringAdapter.fromJson(reader)
        4 -> reportingGUID = nullableStringAdapter.fromJson(reader)
        5 -> devicePlatform = nullableStringAdapter.fromJson(reader)
        6 -> deviceOSVersion = nullableStringAdapter.fromJson(reader)
        7 -> deviceNameAndManufacturer = nullableStringAdapter.fromJson(reader)
        8 -> deviceTimezone = nullableStringAdapter.fromJson(reader)
        9 -> deviceLanguage = nullableStringAdapter.fromJson(reader)
        10 -> productVersion = nullableStringAdapter.fromJson(reader)
        11 -> flavorVersion = nullableStringAdapter.fromJson(reader)
        12 -> tenantId = nullableStringAdapter.fromJson(reader)
        13 -> applicationId = nullableStringAdapter.fromJson(reader)
        14 -> environment = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value keeps the reader on the next key, so fields this
          // class does not know about do not break parsing.
          reader.skipValue()
        }
      }
    }
    // endObject after the loop consumes the closing brace, which leaves the reader positioned
    // after this object for any enclosing parser.
    reader.endObject()
    // Each argument is passed by name, so each local maps onto its matching constructor parameter
    // regardless of declaration order.
    return RelatedInformation(
        loyaltyCardNumber = loyaltyCardNumber,
        clientInstanceId = clientInstanceId,
        firebasePushToken = firebasePushToken,
        amplitudeId = amplitudeId,
        reportingGUID = reportingGUID,
        devicePlatform = devicePlatform,
        deviceOSVersion = deviceOSVersion,
        deviceNameAndManufacturer = deviceNameAndManufacturer,
        deviceTimezone = deviceTimezone,
        deviceLanguage = deviceLanguage,
        productVersion = productVersion,
        flavorVersion = flavorVersion,
        tenantId = tenantId,
        applicationId = applicationId,
        environment = environment
    )
  }

  override fun toJson(writer: JsonWriter, value_: RelatedInformation?) {
    if (value_ == null) {
      // Only non-null values are accepted; callers that need null output must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Null properties are still named here; whether a null is actually written depends on the
    // writer's serializeNulls setting.
    writer.name("loyaltyCardNumber")
    nullableStringAdapter.toJson(writer, value_.loyaltyCardNumber)
    writer.name("clientInstanceId")
    nullableStringAdapter.toJson(writer, value_.clientInstanceId)
    writer.name("firebasePushToken")
    nullableStringAdapter.toJson(writer, value_.firebasePushToken)
    writer.name("amplitudeId")
    nullableStringAdapter.toJson(writer, value_.amplitudeId)
    writer.name("reportingGUID")
    nullableStringAdapter.toJson(writer, value_.reportingGUID)
    writer.name("devicePlatform")
    nullableStringAdapter.toJson(writer, value_.devicePlatform)
    writer.name("deviceOSVersion")
    nullableStringAdapter.toJson(writer, value_.deviceOSVersion)
    writer.name("deviceNameAndManufacturer")
    nullableStringAdapter.toJson(writer, value_.deviceNameAndManufacturer)
    writer.name("deviceTimezone")
    nullableStringAdapter.toJson(writer, value_.deviceTimezone)
    writer.name("deviceLanguage")
    nullableStringAdapter.toJson(writer, value_.deviceLanguage)
    writer.name("productVersion")
    nullableStringAdapter.toJson(writer, value_.productVersion)
    writer.name("flavorVersion")
    nullableStringAdapter.toJson(writer, value_.flavorVersion)
    writer.name("tenantId")
    nullableStringAdapter.toJson(writer, value_.tenantId)
    writer.name("applicationId")
    nullableStringAdapter.toJson(writer, value_.applicationId)
    writer.name("environment")
    nullableStringAdapter.toJson(writer, value_.environment)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact result length: 21 for the prefix, 18 for the type name and 1 for the
   * parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("RelatedInformation").append(')')
    }
}
