/*
 * Converts Experience to and from JSON with Moshi's streaming reader and writer. The two list
 * fields go through list adapters built from parameterized List types, so nested ApiGroup and
 * Country objects are decoded by whatever adapters Moshi resolves for those classes. Scalar keys
 * use String delegates. Values gather in locals and are checked once the object closes.
 */
package com.dranonor.android.network.model.bff

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ExperienceJsonAdapter(moshi: Moshi) : JsonAdapter<Experience>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "prefix", "code", "apis",
   	"countries")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
   emptySet(), "name")
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
   emptySet(), "prefix")
    /**
     * Decodes a JSON array into List<ApiGroup>, handing each element to the adapter Moshi resolves
     * for ApiGroup. The "apiGroup" string only labels errors.
     */
    private val listOfApiGroupAdapter: JsonAdapter<List<ApiGroup>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiGroup::class.java),
     emptySet(), "apiGroup")
    private val listOfCountryAdapter: JsonAdapter<List<Country>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Country::class.java),
     emptySet(), "countries")
    override fun fromJson(reader: JsonReader): Experience {

      reader.beginObject()
      var name: String? = null
      var prefix: String? = null
      var code: String? = null
      var apis: List<ApiGroup>? = null
      var countries: List<Country>? = null
      // A repeated key overwrites the earlier value. A JSON null fails immediately for every key
      // except prefix, which stays null.
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
        -1 -> {
            reader.skipName()
            reader.skipValue()
        }
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> prefix = nullableStringAdapter.fromJson(reader)
        2 -> code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code", reader)
        // Errors here name both the property apiGroup and the JSON key apis, since the two differ.
        3 -> apis = listOfApiGroupAdapter.fromJson(reader) ?: throw Util.unexpectedNull("apiGroup",
       "apis", reader)
        4 -> countries = listOfCountryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countries",
       "countries", reader)
    }
  }
      reader.endObject()
      // Arguments are checked in the order written, so {} fails on name first. An empty array for
      // apis or countries passes and yields an empty list.
      return Experience(name = name ?: throw Util.missingProperty("name", "name", reader),
       code = code ?: throw Util.missingProperty("code", "code", reader) ,
       apiGroup = apis ?: throw Util.missingProperty("apiGroup", "apis", reader) ,
       countries = countries ?: throw Util.missingProperty("countries", "countries", reader) ,
        prefix = prefix
      )
  }

  override fun toJson(writer: JsonWriter, value_: Experience?) {
  if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
  }
  	writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer,value_.name)
    writer.name("prefix")
    nullableStringAdapter.toJson(writer,value_.prefix)
    writer.name("code")
    stringAdapter.toJson(writer,value_.code)
    writer.name("apis")
    listOfApiGroupAdapter.toJson(writer, value_.apiGroup)
    writer.name("countries")
    listOfCountryAdapter.toJson(writer,value_.countries)
    writer.endObject()
  }

  /**
   * The capacity 32 equals the length of "GeneratedJsonAdapter(Experience)": 21 + 10 + 1.
   */
  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Experience").append(')')
  }

}
