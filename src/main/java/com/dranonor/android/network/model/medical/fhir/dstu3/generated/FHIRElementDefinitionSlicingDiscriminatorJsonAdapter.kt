/*
 * Converts FHIRElementDefinitionSlicingDiscriminator objects to and from JSON with Moshi. fromJson
 * collects path, type, extension and id into locals, and a bit mask tracks which optional keys
 * appeared. It calls the primary constructor when both extension and id appeared, and otherwise
 * the reflective defaults constructor cached in constructorRef. toJson writes the same four keys
 * in a fixed order. resourceType has no entry in options, so an incoming resourceType key is
 * skipped and classResourceType always gets its default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class FHIRElementDefinitionSlicingDiscriminatorJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FHIRElementDefinitionSlicingDiscriminator>() {
  /**
   * This order gives the selectName indices 0 to 3 that fromJson's when branches rely on, so
   * changing one requires changing the other.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "type", "extension",
      "id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "path")

  /**
   * type is decoded by whatever adapter Moshi supplies for FHIRDiscriminatorType, and fromJson
   * rejects a JSON null from it.
   */
  private val fHIRDiscriminatorTypeAdapter: JsonAdapter<FHIRDiscriminatorType> =
      moshi.adapter(FHIRDiscriminatorType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef:
      Constructor<FHIRElementDefinitionSlicingDiscriminator>? = null

  override fun toString(): String = buildString(63) { append("GeneratedJsonAdapter(").append("FHIRElementDefinitionSlicingDiscriminator").append(')') }

  override fun fromJson(reader: JsonReader): FHIRElementDefinitionSlicingDiscriminator {
    var path: String? = null
    var type: FHIRDiscriminatorType? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit 2 is cleared for extension and bit 3 for id. Bits 0 and 1 (path, type) and bit 4
    // (classResourceType) are never cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null throws at once; a missing path is reported only after endObject.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        1 -> type = fHIRDiscriminatorTypeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("type", "type", reader)
        2 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Every optional property was read, so the primary constructor can be used.
    if (mask0 == 0xfffffff3.toInt()) {
      return FHIRElementDefinitionSlicingDiscriminator(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        type = type ?: throw Util.missingProperty("type", "type", reader),
        fhirExtension = fhirExtension,
        id = id
      )
    }
    // The parameter types are the five constructor values, then the Int mask, then the marker
    // class that identifies Kotlin's synthetic defaults constructor.
    val localConstructor = this.constructorRef ?: 
        FHIRElementDefinitionSlicingDiscriminator::class.java.getDeclaredConstructor(
        String::class.java, FHIRDiscriminatorType::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
    // classResourceType is passed as null with bit 4 still set, so the constructor substitutes its
    // declared default.
    return localConstructor.newInstance(
        path ?: throw Util.missingProperty("path", "path", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        fhirExtension,
        id,
        null,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRElementDefinitionSlicingDiscriminator?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Nothing is written for classResourceType. A value read back therefore gets the default,
    // whatever it held before writing.
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("type")
    fHIRDiscriminatorTypeAdapter.toJson(writer, value_.type)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
