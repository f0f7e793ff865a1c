/*
 * Reads and writes FHIRDomainResource as a JSON object through Moshi, handing each field to an
 * adapter for its type. All nine fields are nullable, so fromJson reads them into locals with no
 * null checks and skips unknown keys. It always builds the object through the ordinary
 * constructor. toJson writes the same nine names and takes the resourceType value from
 * classResourceType.
 */
package com.dranonor.android.network.model.medical.fhir.dstu3.generated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.dranonor.android.network.model.medical.fhir.dstu3.base.FHIRCBResource

class FHIRDomainResourceJsonAdapter(moshi: Moshi) : JsonAdapter<FHIRDomainResource>() {

	/**
	 * The position of each name is the index selectName returns, which must match the when
	 * branches in fromJson.
	 */
	private val options: JsonReader.Options =
		JsonReader.Options.of("contained", "extension", "modifierExtension", "text", "id", "implicitRules", "language", "meta", "resourceType")
	private val nullableArrayOfFHIRCBResourceAdapter:
			JsonAdapter<Array<FHIRCBResource>?> =
		moshi.adapter(Types.arrayOf(FHIRCBResource::class.java),
				emptySet(), "contained")
	private val nullableArrayOfFHIRExtensionAdapter:
			JsonAdapter<Array<FHIRExtension>?> =
		moshi.adapter(Types.arrayOf(FHIRExtension::class.java),
				emptySet(), "fhirExtension")
	private val nullableFHIRNarrativeAdapter:
			JsonAdapter<FHIRNarrative?> =
		moshi.adapter(FHIRNarrative::class.java, emptySet(), "text")
	private val nullableStringAdapter: JsonAdapter<String?> =
		moshi.adapter(String::class.java, emptySet(), "id")
	private val nullableFHIRMetaAdapter: JsonAdapter<FHIRMeta?> =
		moshi.adapter(FHIRMeta::class.java, emptySet(), "meta")

	override fun fromJson(reader: JsonReader): FHIRDomainResource {
		reader.beginObject()
		var contained: Array<FHIRCBResource>? = null
		var extensions: Array<FHIRExtension>? = null
		var modifierExtension: Array<FHIRExtension>? = null
		var text: FHIRNarrative? = null
		var id: String? = null
		var implicitRules: String? = null
		var language: String? = null
		var meta: FHIRMeta? = null
		// Starts at the class default, so a missing resourceType keeps "DomainResource"; an
		// explicit JSON null still replaces it with null.
		var resourceType: String? = "DomainResource"
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
				// A repeated key is read again, and the last value wins.
				0 -> contained = nullableArrayOfFHIRCBResourceAdapter.fromJson(reader)
				1 -> extensions = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
				2 -> modifierExtension = nullableArrayOfFHIRExtensionAdapter.fromJson(reader)
				3 -> text = nullableFHIRNarrativeAdapter.fromJson(reader)
				4 -> id = nullableStringAdapter.fromJson(reader)
				5 -> implicitRules = nullableStringAdapter.fromJson(reader)
				6 -> language = nullableStringAdapter.fromJson(reader)
				7 -> meta = nullableFHIRMetaAdapter.fromJson(reader)
				8 -> resourceType = nullableStringAdapter.fromJson(reader)
			}
		}
		reader.endObject()
		// No defaults constructor is needed, because every argument is passed and the one non-null
		// default was already set on its local.
		return FHIRDomainResource(
				contained = contained,
				fhirExtension = extensions,
				modifierExtension = modifierExtension,
				text = text,
				id = id,
				implicitRules = implicitRules,
				language = language,
				meta = meta,
				classResourceType = resourceType)
	}

	override fun toJson(writer: JsonWriter, `value`: FHIRDomainResource?) {
		// A null object throws instead of writing JSON null; wrapping the adapter with nullSafe()
		// allows it.
		if (value == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("contained")
		nullableArrayOfFHIRCBResourceAdapter.toJson(writer, `value`.contained)
		writer.name("extension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value`.fhirExtension)
		writer.name("modifierExtension")
		nullableArrayOfFHIRExtensionAdapter.toJson(writer, `value`.modifierExtension)
		writer.name("text")
		nullableFHIRNarrativeAdapter.toJson(writer, `value`.text)
		writer.name("id")
		nullableStringAdapter.toJson(writer, `value`.id)
		writer.name("implicitRules")
		nullableStringAdapter.toJson(writer, `value`.implicitRules)
		writer.name("language")
		nullableStringAdapter.toJson(writer, `value`.language)
		writer.name("meta")
		nullableFHIRMetaAdapter.toJson(writer, `value`.meta)
		// fromJson reads this key back into classResourceType, so the value round-trips.
		writer.name("resourceType")
		nullableStringAdapter.toJson(writer, `value`.classResourceType)
		writer.endObject()
	}

	override fun toString(): String {
		// 40 is only the builder's starting capacity.
		return buildString(40) {
			append("GeneratedJsonAdapter(").append("FHIRDomainResource").append(')')
		}
	}
}
