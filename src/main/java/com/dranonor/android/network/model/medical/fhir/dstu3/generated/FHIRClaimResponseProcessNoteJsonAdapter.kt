/*
 * Reads and writes FHIRClaimResponseProcessNote as a JSON object with seven keys. fromJson lets
 * nested Moshi adapters decode each value and marks each key it sees in a bit mask. When all keys
 * are present it calls the constructor directly; otherwise it passes the mask to a cached
 * default-argument constructor found by reflection. toJson writes the seven keys in a fixed order.
 * resourceType is never read or written here.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class FHIRClaimResponseProcessNoteJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRClaimResponseProcessNote>() {
  /**
   * selectName returns a key's position in this list, and fromJson's branch numbers rely on that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("language", "number", "text",
      "type", "modifierExtension", "extension", "id")

  /**
   * Used for both language and type; the string adapter below serves both text and id, and the
   * array adapter serves both extension lists.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "language")

  /**
   * The boxed Integer type lets an explicit JSON null become a null number rather than failing.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "number")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "text")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Cached after the first incomplete object so reflection runs once; volatile makes the stored
   * reference visible to other threads.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRClaimResponseProcessNote>? = null

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("FHIRClaimResponseProcessNote").append(')')
    }

  override fun fromJson(reader: JsonReader): FHIRClaimResponseProcessNote {
    var language: FHIRCodeableConcept? = null
    var number: Int? = null
    var text: String? = null
    var type: FHIRCodeableConcept? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bits 0 to 6 follow the keys in options and start set. Reading a key, even as null, clears
    // its bit, so bits still set name the parameters that take defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          language = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          number = nullableIntAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          text = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          type = nullableFHIRCodeableConceptAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffff80 means bits 0 to 6 are all cleared. classResourceType is omitted from the call and
    // keeps its default of null.
    if (mask0 == 0xffffff80.toInt()) {
      return FHIRClaimResponseProcessNote(
          language = language,
          number = number,
          text = text,
          type = type,
          modifierExtension = modifierExtension,
          fhirExtension = extension,
          id = id
      )
    }
    // Example: an object with only number and text leaves mask0 at 0xfffffff9. Bits 0 and 3 to 7
    // stay set, so language, type, both extension arrays, id and classResourceType take their
    // defaults.
    val localConstructor: Constructor<FHIRClaimResponseProcessNote> = this.constructorRef ?:
        FHIRClaimResponseProcessNote::class.java.getDeclaredConstructor(FHIRCodeableConcept::class.java,
        Int::class.javaObjectType, String::class.java, FHIRCodeableConcept::class.java,
        Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java, String::class.java,
        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // The first null fills classResourceType, and the unset bit 7 makes the constructor use the
    // default; the last null fills the marker slot.
    return localConstructor.newInstance(language, number, text, type, modifierExtension, extension,
        id, null, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: FHIRClaimResponseProcessNote?) {
    // A null value throws instead of being written; wrapping the adapter with nullSafe() writes
    // JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Null fields still get their names written; whether they show up as null entries depends on
    // the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("language")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.language)
    writer.name("number")
    nullableIntAdapter.toJson(writer, value_.number)
    writer.name("text")
    nullableStringAdapter.toJson(writer, value_.text)
    writer.name("type")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.type)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
