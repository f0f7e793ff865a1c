/*
 * Converts between a JSON object and UserIpGeolocation with Moshi's streaming reader and writer.
 * Each value goes to a String, Double or Float adapter, each fetched once from the Moshi instance
 * at construction. Reading collects the five fields into local nullable variables in whatever
 * order the keys arrive, and builds the object only after the whole JSON object is consumed. A
 * JSON null or an absent key for any field throws. Writing emits the same five keys in a fixed
 * order.
 */
package com.dranonor.android.network.model.store

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Generated JSON adapter for [UserIpGeolocation].
 */
class UserIpGeolocationJsonAdapter(moshi: Moshi) : JsonAdapter<UserIpGeolocation>() {
  /**
   * The position of each name here is the index selectName returns, so this list must stay aligned
   * with the when branches in fromJson; for example "latitude" is index 2 and lands in the
   * latitude branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("country", "city",
      "latitude", "longitude", "accuracyRadius")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "latitude")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java,
      emptySet(), "accuracyRadius")

  override fun fromJson(reader: JsonReader): UserIpGeolocation {
    var country: String? = null
    var city: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var accuracyRadius: Float? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that appears more than once overwrites the earlier value, because each branch simply
      // reassigns its local.
      when (reader.selectName(options)) {
        // These adapters hand back null for a JSON null, so the elvis turns that into an
        // unexpected-null error naming the field instead of storing it.
        0 -> country = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("country", "country", reader)

        1 -> city = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("city", "city", reader)

        2 -> latitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("latitude", "latitude", reader)

        3 -> longitude = doubleAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("longitude", "longitude", reader)

        4 -> accuracyRadius = floatAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("accuracyRadius", "accuracyRadius", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown name and its value are both discarded, which keeps the reader on the next
          // key; unknown keys never cause an error.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared, which raises a missing-property
    // error rather than building a partial object.
    return UserIpGeolocation(
        country = country ?: throw Util.missingProperty("country", "country", reader),
        city = city ?: throw Util.missingProperty("city", "city", reader),
        latitude = latitude ?: throw Util.missingProperty("latitude", "latitude", reader),
        longitude = longitude ?: throw Util.missingProperty("longitude", "longitude", reader),
        accuracyRadius = accuracyRadius ?: throw Util.missingProperty("accuracyRadius",
            "accuracyRadius", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserIpGeolocation?) {
    if (value_ == null) {
      // Only non-null values are accepted; callers that need null output must wrap this adapter
      // with nullSafe.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("city")
    stringAdapter.toJson(writer, value_.city)
    writer.name("latitude")
    doubleAdapter.toJson(writer, value_.latitude)
    writer.name("longitude")
    doubleAdapter.toJson(writer, value_.longitude)
    writer.name("accuracyRadius")
    floatAdapter.toJson(writer, value_.accuracyRadius)
    writer.endObject()
  }

  /**
   * The capacity 39 is the exact length of the result: 21 for the prefix, 17 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("UserIpGeolocation").append(')')
    }
}
