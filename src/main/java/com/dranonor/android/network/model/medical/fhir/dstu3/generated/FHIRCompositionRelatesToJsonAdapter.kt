/*
 * Converts JSON objects to and from FHIRCompositionRelatesTo for Moshi. fromJson matches each key
 * against options, decodes its value with a child adapter that Moshi supplied at construction, and
 * clears one bit in mask0 for each optional field it sees. After the object ends, the mask chooses
 * between the plain constructor and the reflective defaults constructor, which is cached in
 * constructorRef. toJson writes the six fields in a fixed order through the same child adapters.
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

/**
 * [JsonAdapter] for [FHIRCompositionRelatesTo].
 *
 * SeeAlso: [FHIRCompositionRelatesTo]
 */
public class FHIRCompositionRelatesToJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRCompositionRelatesTo>() {
  /**
   * selectName returns the index of the matching name, so this order must match the when branches
   * in fromJson. Reordering or adding a name means updating both, and any key not listed yields
   * -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "targetIdentifier",
      "targetReference", "modifierExtension", "extension", "id")

  private val fHIRDocumentRelationshipTypeAdapter: JsonAdapter<FHIRDocumentRelationshipType> =
      moshi.adapter(FHIRDocumentRelationshipType::class.java, emptySet(), "code")

  private val nullableFHIRIdentifierAdapter: JsonAdapter<FHIRIdentifier?> =
      moshi.adapter(FHIRIdentifier::class.java, emptySet(), "targetIdentifier")

  private val nullableFHIRCBReferenceAdapter: JsonAdapter<FHIRCBReference?> =
      moshi.adapter(FHIRCBReference::class.java, emptySet(), "targetReference")

  /**
   * This one adapter serves both modifierExtension and extension, for reading and for writing; the
   * "modifierExtension" label only names the property for Moshi.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "id")

  @Volatile
  private var constructorRef: Constructor<FHIRCompositionRelatesTo>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FHIRCompositionRelatesTo").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRCompositionRelatesTo {
    var code: FHIRDocumentRelationshipType? = null
    var targetIdentifier: FHIRIdentifier? = null
    var targetReference: FHIRCBReference? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // Starts with all 32 bits set. Each optional field clears its own bit, from targetIdentifier
    // at bit 1 to id at bit 5, and code has no bit because it is required.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
				// An explicit JSON null for code fails here with unexpectedNull, while a missing
				// code is only caught after the loop by missingProperty.
				0 ->
					code = fHIRDocumentRelationshipTypeAdapter.fromJson(reader) ?: throw
				Util.unexpectedNull("code", "code", reader)
				1 -> {
					targetIdentifier = nullableFHIRIdentifierAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					targetReference = nullableFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				-1 -> {
					// Unknown name, skip.
					reader.skipName()
					// Keys outside options, for example a resourceType entry, are dropped together
					// with their whole value, including nested objects.
					reader.skipValue()
				}
			}
    }
    reader.endObject()
    // Every optional property was read, so the regular constructor can be used.
    if (mask0 == 0xffffffc1.toInt()) {
		// Example: if all five optional keys appear, mask0 is -1 with bits 1 to 5 cleared, which
		// is 0xffffffc1, and this path runs. Bit 0 stays set because code is never tracked.
		return FHIRCompositionRelatesTo(
			code ?: throw
    Util.missingProperty("code", "code", reader),
			targetIdentifier,
			targetReference,
			modifierExtension,
			extensions,
			id,
		)
    }

    // Otherwise the defaults constructor fills in the properties missing from the mask.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = constructorRef ?: FHIRCompositionRelatesTo::class.java.getDeclaredConstructor(
        FHIRDocumentRelationshipType::class.java, FHIRIdentifier::class.java,
        FHIRCBReference::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: a body holding only code and id leaves mask0 at 0xffffffdf, so bits 1 to 4 make the
    // constructor default those four fields. The seventh argument is passed null with bit 6 still
    // set, so it takes its default too, and the final null fills the marker slot.
    return constructorRef.newInstance(
        code ?: throw Util.missingProperty("code", "code", reader),
        targetIdentifier,
        targetReference,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRCompositionRelatesTo?) {
    if (value_ == null) {
      // Passing null directly throws; callers that need null support must wrap the adapter with
      // nullSafe, as the message says.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Every name is written even when its value is null. A null value then drops the pair unless
    // the writer has serializeNulls enabled.
    fHIRDocumentRelationshipTypeAdapter.toJson(writer, value_.code)
    writer.name("targetIdentifier")
    nullableFHIRIdentifierAdapter.toJson(writer, value_.targetIdentifier)
    writer.name("targetReference")
    nullableFHIRCBReferenceAdapter.toJson(writer, value_.targetReference)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    // The property is fhirExtension, but the key is "extension", matching the key that fromJson
    // reads at index 4.
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
