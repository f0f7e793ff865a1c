/*
 * Converts JSON objects to and from FHIRCompositionSection for Moshi, including nested sections.
 * fromJson matches each key against options and decodes it with a child adapter created once per
 * adapter instance. Each recognized key clears one bit of mask0, and the final mask decides
 * whether the plain constructor can be called or the cached reflective defaults constructor must
 * fill in the absent fields. toJson writes the eleven mapped fields in the same order as options,
 * reusing the shared child adapters.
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
 * [JsonAdapter] for [FHIRCompositionSection].
 *
 * SeeAlso: [FHIRCompositionSection]
 */
public class FHIRCompositionSectionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<FHIRCompositionSection>() {
  /**
   * These indices drive the when branches in fromJson, from 0 for code to 10 for id, and each
   * index equals the mask bit that branch clears. "resourceType" is absent, so it reads as -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("code", "emptyReason", "entry",
      "mode", "orderedBy", "section", "text", "title", "modifierExtension", "extension", "id")

  /**
   * This one adapter decodes and encodes code, emptyReason and orderedBy; the "code" label only
   * names the property for Moshi.
   */
  private val nullableFHIRCodeableConceptAdapter: JsonAdapter<FHIRCodeableConcept?> =
      moshi.adapter(FHIRCodeableConcept::class.java, emptySet(), "code")

  private val nullableArrayOfFHIRCBReferenceAdapter: JsonAdapter<Array<FHIRCBReference>?> =
      moshi.adapter(Types.arrayOf(FHIRCBReference::class.java), emptySet(), "entry")

  private val nullableFHIRListModeAdapter: JsonAdapter<FHIRListMode?> =
      moshi.adapter(FHIRListMode::class.java, emptySet(), "mode")

  /**
   * Nested sections recurse through the adapter that Moshi returns for this same class, so
   * arbitrarily deep section trees decode with this logic.
   */
  private val nullableArrayOfFHIRCompositionSectionAdapter:
      JsonAdapter<Array<FHIRCompositionSection>?> =
          moshi.adapter(Types.arrayOf(FHIRCompositionSection::class.java), emptySet(), "section")

  private val nullableFHIRNarrativeAdapter: JsonAdapter<FHIRNarrative?> =
      moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")

  /**
   * This adapter is shared by title and id.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "title")

  /**
   * This adapter is shared by modifierExtension and extension.
   */
  private val nullableArrayOfFHIRExtensionAdapter: JsonAdapter<Array<FHIRExtension>?> =
      moshi.adapter(Types.arrayOf(FHIRExtension::class.java), emptySet(), "modifierExtension")

  @Volatile
  private var constructorRef: Constructor<FHIRCompositionSection>? = null

  @OptIn(ExperimentalStdlibApi::class)
  override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("FHIRCompositionSection").append(')')
  }

  override fun fromJson(reader: JsonReader): FHIRCompositionSection {
    var code: FHIRCodeableConcept? = null
    var emptyReason: FHIRCodeableConcept? = null
    var entry: Array<FHIRCBReference>? = null
    var mode: FHIRListMode? = null
    var orderedBy: FHIRCodeableConcept? = null
    var section: Array<FHIRCompositionSection>? = null
    var text: FHIRNarrative? = null
    var title: String? = null
    var modifierExtension: Array<FHIRExtension>? = null
    var extensions: Array<FHIRExtension>? = null
    var id: String? = null
    // All bits start set. Bits 0 to 10 are cleared as their keys are read, and bit 11 and above
    // always stay set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
				0 -> {
					// An explicit JSON null still clears the bit, so the field counts as present
					// and null is passed to it rather than its default. A duplicate key simply
					// overwrites the earlier value.
					code = nullableFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					emptyReason = nullableFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					entry = nullableArrayOfFHIRCBReferenceAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					mode = nullableFHIRListModeAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				4 -> {
					orderedBy = nullableFHIRCodeableConceptAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffef.toInt()
				}
				5 -> {
					section = nullableArrayOfFHIRCompositionSectionAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffdf.toInt()
				}
				6 -> {
					text = nullableFHIRNarrativeAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffffbf.toInt()
				}
				7 -> {
					title = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xffffff7f.toInt()
				}
				8 -> {
					modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffeff.toInt()
				}
				9 -> {
					extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffdff.toInt()
				}
				10 -> {
					id = nullableStringAdapter.fromJson(reader)
					mask0 = mask0 and 0xfffffbff.toInt()
				}
				-1 -> {
					// Unknown name, skip.
					reader.skipName()
					// Because resourceType is not in options, a "resourceType" key lands here, and
					// classResourceType is never set from JSON.
					reader.skipValue()
				}
			}
    }
    reader.endObject()
    // Every property was read, so the regular constructor can be used.
    if (mask0 == 0xfffff800.toInt()) {
		// Example: when all eleven keys appear, clearing bits 0 to 10 from -1 leaves 0xfffff800.
		// classResourceType is omitted here, so it keeps its default of null.
		return FHIRCompositionSection(
			code = code,
			emptyReason = emptyReason,
			entry = entry,
			mode = mode,
			orderedBy = orderedBy,
			section = section,
			text = text,
			title = title,
			modifierExtension = modifierExtension,
			fhirExtension = extensions,
			id = id,
		)
    }

    // Otherwise the defaults constructor fills in the properties missing from the mask.
    @Suppress("UNCHECKED_CAST")
    val constructorRef = constructorRef ?: FHIRCompositionSection::class.java.getDeclaredConstructor(
        FHIRCodeableConcept::class.java, FHIRCodeableConcept::class.java,
        Array<FHIRCBReference>::class.java, FHIRListMode::class.java,
        FHIRCodeableConcept::class.java, Array<FHIRCompositionSection>::class.java,
        FHIRNarrative::class.java, String::class.java, Array<FHIRExtension>::class.java,
        Array<FHIRExtension>::class.java, String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
      this.constructorRef = it
    }
    // Example: a body with only title clears just bit 7, leaving 0xffffff7f, so every other field
    // takes its default. The twelfth argument is null for classResourceType with bit 11 set, and
    // the trailing null is the marker slot.
    return constructorRef.newInstance(
        code,
        emptyReason,
        entry,
        mode,
        orderedBy,
        section,
        text,
        title,
        modifierExtension,
        extensions,
        id,
        null,
        mask0,
        null,
    )
  }

  override fun toJson(writer: JsonWriter, value_: FHIRCompositionSection?) {
    // A null value throws instead of writing JSON null; wrap the adapter with nullSafe to allow
    // it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    // Names are written even when the value is null. Without serializeNulls on the writer, a null
    // value drops the whole name and value pair.
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.code)
    writer.name("emptyReason")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.emptyReason)
    writer.name("entry")
    nullableArrayOfFHIRCBReferenceAdapter.toJson(writer, value_.entry)
    writer.name("mode")
    nullableFHIRListModeAdapter.toJson(writer, value_.mode)
    writer.name("orderedBy")
    nullableFHIRCodeableConceptAdapter.toJson(writer, value_.orderedBy)
    writer.name("section")
    nullableArrayOfFHIRCompositionSectionAdapter.toJson(writer, value_.section)
    writer.name("text")
    nullableFHIRNarrativeAdapter.toJson(writer, value_.text)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("modifierExtension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.modifierExtension)
    writer.name("extension")
    nullableArrayOfFHIRExtensionAdapter.toJson(writer, value_.fhirExtension)
    writer.name("id")
    // resourceType is never written, which mirrors fromJson skipping it, so classResourceType does
    // not survive a round trip.
    nullableStringAdapter.toJson(writer, value_.id)
    writer.endObject()
  }
}
