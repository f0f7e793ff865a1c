/*
 * Converts FHIRCapabilityStatementSoftware objects to and from JSON with the keys name,
 * releaseDate, version, modifierExtension, extension and id. fromJson collects values in any key
 * order through delegate adapters and records in a bit mask which defaulted properties it saw.
 * name is required and is checked separately. Complete input calls the constructor directly,
 * partial input goes through a cached handle to Kotlin's synthetic defaults constructor, and
 * toJson writes the six keys back in a fixed order.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBDateTime
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class FHIRCapabilityStatementSoftwareJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRCapabilityStatementSoftware>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "releaseDate", "version",
      "modifierExtension", "extension", "id")

  /**
   * This is a non-null String adapter used only for name, so a JSON null for name is rejected
   * instead of stored.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val nullableFHIRCBDateTimeAdapter: JsonAdapter<FHIRCBDateTime?> = moshi.adapter(FHIRCBDateTime::class.java,
      emptySet(), "releaseDate")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "version")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCapabilityStatementSoftware>? = null

  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("FHIRCapabilityStatementSoftware").append(')') }

  override fun fromJson(reader: JsonReader): FHIRCapabilityStatementSoftware {
    // name is held as nullable while reading, so its absence can be detected after the loop and
    // reported through missingProperty.
    var name: String? = null
    var releaseDate: FHIRCBDateTime? = null
    var mask0 = -1
    var version: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // name clears no mask bit because it has no default. A JSON null value fails at once with
        // unexpectedNull, while a missing key fails only when the object is built.
        0 -> name = stringAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        1 -> {
          releaseDate = nullableFHIRCBDateTimeAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        2 -> {
          version = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
        4 -> {
          extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 4).inv()
          mask0 = mask0 and -17
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and -33
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffc1 has bits 1 to 5 cleared and bit 0 plus bits 6 and up set, so it matches only when
    // all five defaulted keys appeared. The set bit 0 for name has no effect, because the
    // synthetic constructor checks bits only for parameters that have defaults. For example, JSON
    // with only name and version gives -1 and -5 = 0xfffffffb, so releaseDate, both extension
    // arrays, id and classResourceType take their null defaults.
    return if (mask0 == 0xffffffc1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      FHIRCapabilityStatementSoftware(
          name = name ?: throw missingProperty("name", "name", reader),
          releaseDate = releaseDate,
          version = version,
          modifierExtension = modifierExtension,
          fhirExtension = extensions,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRCapabilityStatementSoftware> =
          this.constructorRef ?: FHIRCapabilityStatementSoftware::class.java.getDeclaredConstructor(
          String::class.java, FHIRCBDateTime::class.java, String::class.java, Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER, ).also { this.constructorRef = it }
      // The null after id fills classResourceType, which keeps its default because bit 6 is set.
      // The last null fills the DefaultConstructorMarker slot.
      localConstructor.newInstance(
          name ?: throw missingProperty("name", "name", reader),
          releaseDate,
          version,
          modifierExtension,
          extensions,
          id,
          null,
          mask0,
          null,
      )
    }
  }

  /**
   * name goes through the non-null stringAdapter; the other five keys go through nullable
   * delegates that may write JSON null.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRCapabilityStatementSoftware?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("releaseDate")
    nullableFHIRCBDateTimeAdapter.toJson(writer, value_.releaseDate)
    writer.name("version")
    nullableStringAdapter.toJson(writer, value_.version)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
