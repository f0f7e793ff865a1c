/*
 * Converts FHIRRelatedArtifact to and from JSON with Moshi. fromJson matches each key against the
 * options table and decodes its value with a sub-adapter created in the constructor. It clears a
 * bit in mask0 for each optional key it sees. After endObject, the mask selects either the direct
 * constructor or a reflective defaults constructor cached in constructorRef. toJson writes the
 * eight listed keys in a fixed order, and resourceType is never read or written, so decoded
 * objects keep the class default.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBReference
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class FHIRRelatedArtifactJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRRelatedArtifact>() {
  /**
   * Positions here are the case numbers in fromJson's when; any key not listed, resourceType
   * included, is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "citation",
      "display",
      "document",
      "resource",
      "type",
      "url",
      "extension",
      "id"
  )

  /**
   * One String adapter serves citation, display, url and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "citation")

  private val nullableFHIRAttachmentAdapter: JsonAdapter<FHIRAttachment?> =
      moshi.adapter(FHIRAttachment::class.java, emptySet(), "document")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "resource")

  private val fHIRRelatedArtifactTypeAdapter: JsonAdapter<FHIRRelatedArtifactType> =
      moshi.adapter(FHIRRelatedArtifactType::class.java, emptySet(), "type")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "fhirExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRRelatedArtifact>? = null

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("FHIRRelatedArtifact").append(')') }

  override fun fromJson(reader: JsonReader): FHIRRelatedArtifact {
    // Bits 0 to 7 follow the constructor parameters. Bit 4 (type, required) is never cleared, and
    // bit 8 (classResourceType) stays set because no key reaches it.
    var mask0 = -1
    var citation: String? = null
    var display: String? = null
    var document: FHIRAttachment? = null
    var resource: FHIRCBReference? = null
    var type: FHIRRelatedArtifactType? = null
    var url: String? = null
    var fhirExtension: Array<FHIRExtension>? = null
    var id: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          citation = nullableStringAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 0).inv()
          mask0 = mask0 and -2
        }
        1 -> {
          display = nullableStringAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 1).inv()
          mask0 = mask0 and -3
        }
        2 -> {
          document = nullableFHIRAttachmentAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 2).inv()
          mask0 = mask0 and -5
        }
        3 -> {
          resource = nullableFHIRCBReferenceAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 3).inv()
          mask0 = mask0 and -9
        }
        // A JSON null throws unexpectedNull here, and text matching none of the enum's JSON names
        // fails inside the enum adapter; a missing type key is only reported after endObject.
        4 -> type = fHIRRelatedArtifactTypeAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("type", "type", reader)

        5 -> {
          url = nullableStringAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 5).inv()
          mask0 = mask0 and -33
        }
        6 -> {
          fhirExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 6).inv()
          mask0 = mask0 and -65
        }
        7 -> {
          id = nullableStringAdapter.fromJson(reader)

          // $mask = $mask and (1 shl 7).inv()
          mask0 = mask0 and -129
        }
        -1 -> {
          // Unknown name, skip.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -240 is every bit set except bits 0 to 3 and 5 to 7, meaning all seven optional keys were
    // present. On this path classResourceType is left out, so it becomes "RelatedArtifact". With
    // only type and url in the JSON, -1 and -33 = -33, so the reflective branch runs.
    return if (mask0 == -240) {
      // All parameters with defaults are set, invoke the constructor directly
      FHIRRelatedArtifact(
          citation = citation,
          display = display,
          document = document,
          resource = resource,
          type = type ?: throw Util.missingProperty("type", "type", reader),
          url = url,
          fhirExtension = fhirExtension,
          id = id
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<FHIRRelatedArtifact> =
          this.constructorRef ?: FHIRRelatedArtifact::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, FHIRAttachment::class.java, FHIRCBReference::class.java,
          FHIRRelatedArtifactType::class.java, String::class.java, Array<FHIRExtension>::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType!!,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The null for classResourceType is replaced by its default "RelatedArtifact" because bit 8
      // is still set, so both branches give the same resource type; the final null is the marker
      // argument.
      localConstructor.newInstance(
          citation,
          display,
          document,
          resource,
          type ?: throw Util.missingProperty("type", "type", reader),
          url,
          fhirExtension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * type is written through the non-null adapter; the other seven keys pass nulls on, and the
   * writer's serializeNulls setting decides whether they appear.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRRelatedArtifact?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("citation")
    nullableStringAdapter.toJson(writer, value_.citation)
    writer.name("display")
    nullableStringAdapter.toJson(writer, value_.display)
    writer.name("document")
    nullableFHIRAttachmentAdapter.toJson(writer, value_.document)
    writer.name("resource")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.resource)
    writer.name("type")
    fHIRRelatedArtifactTypeAdapter.toJson(writer, value_.type)
    writer.name("url")
    nullableStringAdapter.toJson(writer, value_.url)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
