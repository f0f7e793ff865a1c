/*
 * Converts FHIRSequenceRepository objects to and from JSON with Moshi, and gets its delegate
 * adapters from the Moshi instance when the adapter is built. fromJson matches key names against
 * the options table, tracks which optional properties appeared in mask0, and requires type. If all
 * eight optional keys appeared it calls the primary constructor directly; otherwise it calls the
 * Kotlin defaults constructor found by reflection and cached in constructorRef, so absent
 * properties get their declared defaults. toJson writes nine keys in a fixed order and never
 * writes resourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

@Suppress("MaxLineLength")
public class FHIRSequenceRepositoryJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRSequenceRepository>() {
  private val options: JsonReader.Options = JsonReader.Options.of("datasetId", "name", "readsetId",
      "type", "url", "variantsetId", "modifierExtension", "extension", "id")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "datasetId")

  private val fHIRRepositoryTypeAdapter: JsonAdapter<FHIRRepositoryType> =
      moshi.adapter(FHIRRepositoryType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRSequenceRepository>? = null

  /**
   * Capacity 44 equals 21 prefix characters, 22 for the class name and 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRSequenceRepository").append(')')
    }

  @Suppress("UNCHECKED_CAST")
  override fun fromJson(reader: JsonReader): FHIRSequenceRepository {
    var datasetId: String? = null
    var name: String? = null
    var readsetId: String? = null
    var type: FHIRRepositoryType? = null
    var url: String? = null
    var variantsetId: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    // Bit n is cleared when option n is read, except bit 3 for the required type, whose presence
    // is checked with a null test instead.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          datasetId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          readsetId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        // A JSON null for type fails here with unexpectedNull; a missing key fails later with
        // missingProperty.
        3 -> {
          type = fHIRRepositoryTypeAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type",
              reader)
        }
        4 -> {
          url = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
        5 -> {
          variantsetId = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
        6 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffbf.toInt()
        }
        7 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe08 is -1 with bits 0–2 and 4–8 cleared, meaning every optional key was present. For
    // a body with only type and name, only bit 1 clears, mask0 is 0xfffffffd, and the reflective
    // path supplies the other defaults.
    if (mask0 == 0xfffffe08.toInt()) {
      return FHIRSequenceRepository(
        datasetId,
        name,
        readsetId,
        type ?: throw missingProperty("type", "type", reader),
        url,
        variantsetId,
        modifierExtension,
        extension,
        id
      )
    }

    // The parameter list mirrors the primary constructor, with classResourceType as the tenth
    // parameter, followed by the Int default bitmask and the marker class.
    val localConstructor: Constructor<FHIRSequenceRepository> = this.constructorRef ?:
        FHIRSequenceRepository::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, FHIRRepositoryType::class.java, String::class.java,
        String::class.java, Array<FHIRExtension>::class.java, Array<FHIRExtension>::class.java,
        String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
    }
    // mask0 keeps bit 9 set, so classResourceType receives its declared default rather than the
    // null passed here.
    return localConstructor.newInstance(
      datasetId,
      name,
      readsetId,
      type ?: throw missingProperty("type", "type", reader),
      url,
      variantsetId,
      modifierExtension,
      extension,
      id,
      null,
      mask0,
      null
    )
  }

  /**
   * Null input throws, so callers that need to write nulls must wrap this adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value: FHIRSequenceRepository?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("datasetId")
    nullableStringAdapter.toJson(writer, value.datasetId)

    writer.name("name")
    nullableStringAdapter.toJson(writer, value.name)

    writer.name("readsetId")
    nullableStringAdapter.toJson(writer, value.readsetId)

    writer.name("type")
    fHIRRepositoryTypeAdapter.toJson(writer, value.type)

    writer.name("url")
    nullableStringAdapter.toJson(writer, value.url)

    writer.name("variantsetId")
    nullableStringAdapter.toJson(writer, value.variantsetId)

    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.modifierExtension)

    writer.name("extension")
    // The extension key is written from the fhirExtension property declared on the constructor.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value.fhirExtension)

    writer.name("id")
    nullableStringAdapter.toJson(writer, value.id)

    writer.endObject()
  }
}
