/*
 * Moshi adapter that turns a TopologyEntity into a JSON object and back, mapping the JSON key
 * "endpoints" to countries and "geoLocation" to geolocation. When reading, selectName matches each
 * key against the options table, and the two nested adapters decode the values. Unknown keys are
 * skipped. A missing key or an explicit null throws. When writing, both keys are always written in
 * the same order.
 */
package com.dranonor.android.network.model.topology

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class TopologyEntityJsonAdapter(moshi: Moshi) : JsonAdapter<TopologyEntity>() {
  /**
   * The order of these names sets the indices 0 and 1 that fromJson's when branches rely on, so
   * reordering them would swap the two properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("endpoints",
      "geoLocation")

  private val listOfCountryAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java), emptySet(),
      "countries")

  private val geolocationAdapter: JsonAdapter<Geolocation> = moshi.adapter(Geolocation::class.java,
      emptySet(), "geolocation")

  public override fun fromJson(reader: JsonReader): TopologyEntity {
    var countries: List<Country>? = null
    var geolocation: Geolocation? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit "endpoints": null throws here at once, instead of leaving countries unset
        // until the check after the loop.
        0 -> countries = listOfCountryAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("countries", "endpoints", reader)
        1 -> geolocation = geolocationAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("geolocation", "geoLocation", reader)
        -1 -> {
          // selectName returns -1 for a key not in options, such as "extra". Both the name and its
          // whole value must be skipped so the reader stays positioned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its var null and throws missingProperty, so both keys are
    // required. If a key appears twice, the later value wins.
    return TopologyEntity(
        countries = countries ?: throw Util.missingProperty("countries", "endpoints", reader),
        geolocation = geolocation ?: throw Util.missingProperty("geolocation", "geoLocation", reader)
        )
  }

  public override fun toJson(writer: JsonWriter, value: TopologyEntity?) {
    if (value == null) {
      // Nullable writes are left to a nullSafe() wrapper, so this adapter itself only accepts
      // non-null values.
      throw NullPointerException("value was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("endpoints")
    listOfCountryAdapter.toJson(writer, value.countries)
    writer.name("geoLocation")
    geolocationAdapter.toJson(writer, value.geolocation)
    writer.endObject()
  }

  public override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TopologyEntity").append(')') }
}
