/*
 * Converts FHIRTestReportParticipant objects to and from JSON objects with Moshi. fromJson reads
 * each known key through a sub-adapter and records in a bit mask which defaulted constructor
 * parameters were seen. It then calls either the plain constructor or a cached reflective defaults
 * constructor. toJson writes the six properties back in a fixed order. The sub-adapters are built
 * once from the Moshi instance passed in and are shared by every call.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRTestReportParticipantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRTestReportParticipant>() {
  /**
   * Key order sets the indexes selectName returns: 0 for display through 5 for id, and -1 for any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("display", "type", "uri",
      "modifierExtension", "extension", "id")

  /**
   * Shared by display and id, both of which accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "display")

  private val fHIRTestReportParticipantTypeAdapter:
      JsonAdapter<FHIRTestReportParticipantType> =
      moshi.adapter(FHIRTestReportParticipantType::class.java, emptySet(), "type")

  /**
   * Adapter for the non-null uri; fromJson turns a null result into an error.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "uri")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Looked up on the first read that lacks a defaulted key, then reused; being volatile, the
   * stored reference is visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRTestReportParticipant>? = null

  override fun fromJson(reader: JsonReader): FHIRTestReportParticipant {
    var display: String? = null
    var type: FHIRTestReportParticipantType? = null
    var uri: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // A set bit marks a parameter that was not read. Reading a defaulted key clears its bit, while
    // type and uri (bits 1 and 2) and resourceType (bit 6) keep theirs.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          display = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x01.inv()
        }

        // An explicit JSON null for type fails here; a type key that is absent fails after
        // endObject with missingProperty.
        1 -> type = fHIRTestReportParticipantTypeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("type", "type", reader)
        2 -> uri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("uri", "uri",
            reader)
        3 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x08.inv()
        }
        4 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0, 3, 4 and 5 from -1 gives 0xffffffc6. So this branch runs only when display,
    // modifierExtension, extension and id were all present in the JSON.
    if (mask0 == 0xffffffc6.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return FHIRTestReportParticipant(
          display = display,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          uri = uri ?: throw Util.missingProperty("uri", "uri", reader),
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id)
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: FHIRTestReportParticipant::class.java.getDeclaredConstructor(String::class.java, FHIRTestReportParticipantType::class.java, String::class.java, emptyArray<FHIRExtension>().javaClass, emptyArray<FHIRExtension>().javaClass, String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with their defaults,
      // including resourceType, whose bit always stays set.
      return localConstructor.newInstance(
          display,
          type ?: throw Util.missingProperty("type", "type", reader),
          uri ?: throw Util.missingProperty("uri", "uri", reader),
          modifierExtension,
          extension,
          id,
          null, // resourceType
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Writes every property, nulls included; whether null entries appear in the output depends on
   * the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRTestReportParticipant?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)

    writer.name("type")
    fHIRTestReportParticipantTypeAdapter.toJson(writer, value_.type)

    writer.name("uri")
    stringAdapter.toJson(writer, value_.uri)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)

    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)

    writer.endObject()
  }

  /**
   * The capacity of 47 is 21 characters of prefix, 25 of class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("FHIRTestReportParticipant").append(')') }
}
