/*
 * Reads and writes FHIRImplementationGuidePackageResource JSON objects through Moshi, with one
 * delegate adapter per field type built up front. fromJson accepts ten keys and requires example.
 * It tracks absent optional keys in a bit mask to choose between the plain constructor and a
 * cached reflective one that fills in Kotlin defaults. toJson writes the same ten keys in the same
 * order and rejects a null value.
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

public class FHIRImplementationGuidePackageResourceJsonAdapter(moshi: Moshi) :
    JsonAdapter<FHIRImplementationGuidePackageResource>() {
  /**
   * The index of each key is the branch number in fromJson's when, so the two must stay aligned.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("acronym", "example",
      "exampleFor", "description", "name", "sourceReference", "sourceUri", "modifierExtension",
      "extension", "id")

  /**
   * Shared by acronym, description, name, sourceUri and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "acronym")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "example")

  /**
   * Shared by exampleFor and sourceReference.
   */
  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "exampleFor")

  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  /**
   * Caches the defaults constructor after its first lookup; volatile so other threads reading
   * through this adapter see the stored reference.
   */
  @Volatile
  private var constructorRef: Constructor<FHIRImplementationGuidePackageResource>? = null

  override fun fromJson(reader: JsonReader): FHIRImplementationGuidePackageResource {
    var localConstructorRef = this.constructorRef
    // Bits 0 to 9 follow the ten keys, and clearing a bit marks that argument as supplied. Bit 1
    // (example) is never cleared, and bit 10 (resourceType) has no key here, so it always stays
    // set.
    var mask0 = -1
    reader.beginObject()
    var acronym: String? = null
    // Nullable so that a missing example key can be told apart from false.
    var example: Boolean? = null
    var exampleFor: FHIRCBReference? = null
    var description: String? = null
    var name: String? = null
    var sourceReference: FHIRCBReference? = null
    var sourceUri: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extension: Array<FHIRExtension>? = null
    var id: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          acronym = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0001.inv()
        }
        // A JSON null for example throws immediately; an absent key is reported only after
        // endObject.
        1 -> example = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("example", "example", reader)
        2 -> {
          exampleFor = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0004.inv()
        }
        3 -> {
          description = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0008.inv()
        }
        4 -> {
          name = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0010.inv()
        }
        5 -> {
          sourceReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
          mask0 = mask0 and 0x0020.inv()
        }
        6 -> {
          sourceUri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0040.inv()
        }
        7 -> {
          modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0080.inv()
        }
        8 -> {
          extension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
          mask0 = mask0 and 0x0100.inv()
        }
        9 -> {
          id = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x0200.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffc02 is -1 with bits 0 and 2 through 9 cleared, meaning all nine optional keys were
    // seen. Example: an object holding only example and name clears just bit 4, giving 0xffffffef,
    // so the reflective branch supplies defaults for the other eight parameters.
    if (mask0 == 0xfffffc02.toInt()) {
      // Ten arguments are passed, so the eleventh parameter takes its Kotlin default.
      return FHIRImplementationGuidePackageResource(
        acronym,
        example ?: throw Util.missingProperty("example", "example", reader),
        exampleFor,
        description,
        name,
        sourceReference,
        sourceUri,
        modifierExtension,
        extension,
        id
      )
    } else {

      // These types must match the declared constructor exactly: the eleven fields, then the Int
      // mask and the marker type. A mismatch makes getDeclaredConstructor throw
      // NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      // Lazily compute the constructor for this and future instances.
      localConstructorRef =
          this.constructorRef ?: (FHIRImplementationGuidePackageResource::class.java.getDeclaredConstructor(
          kotlin.String::class.java,
          kotlin.Boolean::class.javaPrimitiveType,
          FHIRCBReference::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          FHIRCBReference::class.java,
          kotlin.String::class.java,
          Array<FHIRExtension>::class.java,
          Array<FHIRExtension>::class.java,
          kotlin.String::class.java,
          kotlin.String::class.java,
          kotlin.Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it })
      // The null in the eleventh slot is replaced by its default because bit 10 stays set; the
      // final null fills the marker parameter.
      return localConstructorRef.newInstance(
          acronym,
          example ?: throw Util.missingProperty("example", "example", reader),
          exampleFor,
          description,
          name,
          sourceReference,
          sourceUri,
          modifierExtension,
          extension,
          id,
          null,
          mask0,
          null
      )
    }
  }

  /**
   * Every key is written even when its value is null; because of the null check on value_, callers
   * holding nullable data must wrap this adapter with nullSafe.
   */
  override fun toJson(writer: JsonWriter, value_: FHIRImplementationGuidePackageResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("acronym")
    nullableStringAdapter.toJson(writer, value_.acronym)
    writer.name("example")
    booleanAdapter.toJson(writer, value_.example)
    writer.name("exampleFor")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.exampleFor)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.fhirDescription)
    writer.name("name")
    nullableStringAdapter.toJson(writer, value_.name)
    writer.name("sourceReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.sourceReference)
    writer.name("sourceUri")
    nullableStringAdapter.toJson(writer, value_.sourceUri)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  /**
   * The capacity of 60 only presizes the builder.
   */
  public override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("FHIRImplementationGuidePackageResource").append(')')
  }
}
